/*
 * Application that stores itself in a static field on creation so static code can reach a Context,
 * and exposes the app's named private preferences file.
 */
package com.vm.android.wallpaper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class WallpaperApplication extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		WallpaperApplication.appContext = this;
	}

	public static Context getAppContext() {
		// Returns null until onCreate has run.
		return WallpaperApplication.appContext;
	}
	
	protected final SharedPreferences getPreferences(){
		return getSharedPreferences(getString(StringIds.preferencesName), MODE_PRIVATE);
	}
}
