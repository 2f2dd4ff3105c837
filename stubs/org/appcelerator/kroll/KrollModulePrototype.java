// Stand-in for the Titanium SDK's base prototype of module bindings.
package org.appcelerator.kroll;

public abstract class KrollModulePrototype extends KrollProxyPrototype
{
}
