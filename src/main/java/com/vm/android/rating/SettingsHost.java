package com.vm.android.rating;

import android.content.SharedPreferences;

/** A screen that keeps the rating in its settings. */
public interface SettingsHost {
	SharedPreferences getSettings();

	void onSettingsChanged();
}
