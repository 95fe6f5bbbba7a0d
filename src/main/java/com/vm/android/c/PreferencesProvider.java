package com.vm.android.c;

import android.content.SharedPreferences;

/** A settings screen that leaves through the rating prompt. */
public interface PreferencesProvider {
	SharedPreferences getWallpaperPreferences();

	void superBackPress();
}
