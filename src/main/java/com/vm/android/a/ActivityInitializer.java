/*
 * Increments a persisted openings counter in the wallpaper preferences on each initialize call;
 * DialogController reads it to decide when the rating prompt is due.
 */
package com.vm.android.a;

import android.content.SharedPreferences;

import com.vm.android.c.PreferencesProvider;

/** Counts the openings of the settings screen. */
public final class ActivityInitializer {
	public static final String OPENINGS_KEY = "openings";

	public static void initialize(PreferencesProvider provider) {
		SharedPreferences preferences = provider.getWallpaperPreferences();
		preferences.edit()
				.putInt(OPENINGS_KEY, preferences.getInt(OPENINGS_KEY, 0) + 1)
				.commit();
	}
}
