// Stand-in for the Titanium SDK's interface of a Java proxy behind a JavaScript object.
package org.appcelerator.kroll;

public interface KrollProxySupport
{
	void setProperty(String name, Object value);

	void onPropertyChanged(String name, Object value);
}
