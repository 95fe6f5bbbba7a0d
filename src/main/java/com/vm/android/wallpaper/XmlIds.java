/*
 * Holds the preference screen XML resource id as a constant.
 */
package com.vm.android.wallpaper;

public final class XmlIds {
	public static final int preferencesXmlId=R.xml.preferences;
}
