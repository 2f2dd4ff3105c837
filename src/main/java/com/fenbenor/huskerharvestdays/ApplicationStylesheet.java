/*
 * Empty Titanium stylesheet subclass; the application installs an instance at startup.
 */
package com.fenbenor.huskerharvestdays;

import org.appcelerator.titanium.TiStylesheet;

@SuppressWarnings({ "all", "deprecation" })
public final class ApplicationStylesheet extends TiStylesheet {
}
