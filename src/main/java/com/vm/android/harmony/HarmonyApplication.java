/*
 * Stores the application instance statically so code lacking a Context can fetch one.
 */
package com.vm.android.harmony;

import android.app.Application;
import android.content.Context;

public class HarmonyApplication extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		HarmonyApplication.appContext = this;
	}
	
	public static Context getAppContext() {
		// Null until onCreate has run.
		return HarmonyApplication.appContext;
	}
}
