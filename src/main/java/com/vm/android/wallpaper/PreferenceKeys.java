/*
 * Preference key strings read from resources through the application context at class
 * initialization, so WallpaperApplication.onCreate must already have run.
 */
package com.vm.android.wallpaper;

public final class PreferenceKeys {
	public static final String parallaxPrefKey=WallpaperApplication.getAppContext().getString(StringIds.parallaxKey);
	
	public static final String soundPrefKey=WallpaperApplication.getAppContext().getString(StringIds.soundKey);
}
