// Stand-in for the Titanium SDK's interface of a native module's bootstrap.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
