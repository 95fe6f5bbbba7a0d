/*
 * Shows the wallpaper's preference screen, stored in one named private preferences file, and
 * routes back presses and dialog creation through shared controllers. Creation stops when the
 * license check fails. The activity passes itself to the controllers both as context and as
 * provider of preferences and of default back handling.
 */
package com.vm.android.harmony;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.vm.android.a.ActivityInitializer;
import com.vm.android.c.DialogController;
import com.vm.android.c.PreferencesProvider;
import com.vm.android.licensing.LicenseChecker;

public class HarmonyWallpaperSettings extends PreferenceActivity implements PreferencesProvider {
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any preference loads, so the screen reads and writes the same file
		// getWallpaperPreferences returns.
		getPreferenceManager().setSharedPreferencesName(PreferenceConstants.NAME);
		
		if(!LicenseChecker.isLicensed())  {
			 LicenseChecker.showLicenseDialog(this);
			 // Returning skips layout, preference inflation and initialization.
			 return;
		}
		
		setContentView(R.layout.preferences);
		addPreferencesFromResource(R.xml.harmony_settings);	
		
		//activity initialization
		ActivityInitializer.initialize(this);
	}
	
	@Override
	public void onBackPressed() {
		boolean dialogHandled = DialogController.handleBackPressed(this, this);
		if (!dialogHandled) {
			super.onBackPressed();
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		if(DialogController.isDialogId(id)) {
			dialog = DialogController.createDialog(this, "com.vm.android.harmony", this);
		} else if(LicenseChecker.isLicenseDialog(id)) {
			dialog = LicenseChecker.createLicenseDialog(this);
		} else {
			dialog = super.onCreateDialog(id);
		}
		
		return dialog;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public final SharedPreferences getWallpaperPreferences() {
		//choose sharedPreferences
		return getSharedPreferences(PreferenceConstants.NAME, Context.MODE_PRIVATE);
	}
	
	@Override
	public final void superBackPress() {
		// Lets controllers trigger default back handling, bypassing this class's override.
		super.onBackPressed();
	}
}
