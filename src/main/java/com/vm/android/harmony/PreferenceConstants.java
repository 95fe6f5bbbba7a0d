/*
 * Reads the preferences name from resources at class load, which needs the application context
 * ready.
 */
package com.vm.android.harmony;

import com.vm.android.wallpaper.StringIds;
import com.vm.android.wallpaper.WallpaperApplication;

public final class PreferenceConstants {
	public static final String NAME=WallpaperApplication.getAppContext().getString(StringIds.preferencesName);
}
