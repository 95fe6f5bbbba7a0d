/*
 * Runnable that loads the wallpaper service's assets, applies preference defaults and current
 * values, starts the license check, and then reports completion through the callback.
 */
package com.vm.android.wallpaper;

import android.content.SharedPreferences;

import com.vm.android.licensing.LicenseChecker;

final class LoadTask implements Runnable {
	final Gles2WallpaperService service;
	private final org.andengine.ui.d callback;
	
	LoadTask(Gles2WallpaperService wallpaperService,
			org.andengine.ui.d pOnLoadCompleteCallback) {
		this.service = wallpaperService;
		this.callback = pOnLoadCompleteCallback;
	}

	@Override
	public final void run() {
		this.service.loadAssets();

		SharedPreferences preferences = this.service.getPreferences();
		this.service.setDefaults(preferences);
		preferences.registerOnSharedPreferenceChangeListener(this.service);
		// A null key right after registering pushes the current settings through the listener
		// once, without waiting for a real change.
		this.service.onSharedPreferenceChanged(preferences, null);
		this.service.resourceLoader = new LicenseChecker(this.service,
				this.service.getLicenseKey(), this.service);
		this.service.resourceLoader.check();
		// Runs only after every step above has returned.
		this.callback.a();
	}
}
