// Stand-in for the Titanium SDK's V8 runtime: the same Rhino runtime, under the name the app creates.
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

public final class V8Runtime extends RhinoRuntime
{
}
