// Stand-in for the Titanium SDK's stylesheet base class; the app's stylesheet declares no styles.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
