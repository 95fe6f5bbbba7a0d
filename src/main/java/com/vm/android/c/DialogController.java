/*
 * Decides on back press whether the rating prompt is due, and builds that prompt.
 * handleBackPressed checks the openings count written by ActivityInitializer, the rated flag set
 * by RatingHelper and this class's own declined flag. When the prompt is shown, handleBackPressed
 * returns true. Each of the three buttons then records its outcome and calls superBackPress.
 */
package com.vm.android.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.vm.android.a.ActivityInitializer;
import com.vm.android.rating.RatingHelper;

/** The rating prompt shown on leaving the settings once it is due. */
public final class DialogController {
	private static final int DIALOG_ID = 0x7a7f;
	private static final int DUE_OPENINGS = 3;
	private static final String DECLINED_KEY = "ratingDeclined";

	public static boolean handleBackPressed(Activity activity,
			PreferencesProvider provider) {
		SharedPreferences preferences = provider.getWallpaperPreferences();
		// Example: after two openings the count is 2, below 3, so false is returned and the back
		// press goes ahead normally; from the third opening on the prompt shows, unless rated or
		// declined has ever been set.
		if (preferences.getInt(ActivityInitializer.OPENINGS_KEY, 0) < DUE_OPENINGS
				|| preferences.getBoolean(RatingHelper.RATED_KEY, false)
				|| preferences.getBoolean(DECLINED_KEY, false)) {
			return false;
		}
		// Returning true tells the caller that the back press was taken over; the prompt's buttons
		// call superBackPress later.
		activity.showDialog(DIALOG_ID);
		return true;
	}

	public static boolean isDialogId(int id) {
		return id == DIALOG_ID;
	}

	public static Dialog createDialog(final Activity activity,
			final String packageName, final PreferencesProvider provider) {
		final SharedPreferences preferences = provider.getWallpaperPreferences();
		return new AlertDialog.Builder(activity)
				.setMessage("Do you like this wallpaper? Rate it in the store.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						RatingHelper.rate(activity, packageName, preferences);
						provider.superBackPress();
					}
				})
				.setNeutralButton("Later", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Later only resets the count to zero, so the prompt comes back after
						// three more openings.
						preferences.edit().putInt(ActivityInitializer.OPENINGS_KEY, 0).commit();
						provider.superBackPress();
					}
				})
				.setNegativeButton("Never", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(DECLINED_KEY, true).commit();
						provider.superBackPress();
					}
				}).create();
	}
}
