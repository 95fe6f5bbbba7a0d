/*
 * Shows a standalone rating dialog and records ratings. rate opens the store page for a package
 * and sets the rated flag. isRated and DialogController both read that flag. The dialog's Rate
 * button calls rate and then tells the host through onSettingsChanged. Later just dismisses the
 * dialog and records nothing.
 */
package com.vm.android.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** The like button: asks for a rating in the store and records it. */
public final class RatingHelper {
	/**
	 * Differs from DialogController's dialog id, so the two prompts can be told apart when an
	 * activity builds its dialogs by id.
	 */
	private static final int RATING_DIALOG_ID = 0x7a7e;
	public static final String RATED_KEY = "rated";

	public static boolean isRated(SettingsHost host) {
		return host.getSettings().getBoolean(RATED_KEY, false);
	}

	public static void openRating(Activity activity) {
		activity.showDialog(RATING_DIALOG_ID);
	}

	public static boolean isRatingDialog(int id) {
		return id == RATING_DIALOG_ID;
	}

	public static Dialog createRatingDialog(final Activity activity,
			final String packageName, final SettingsHost host) {
		return new AlertDialog.Builder(activity)
				.setMessage("Do you like this wallpaper? Rate it in the store.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						rate(activity, packageName, host.getSettings());
						host.onSettingsChanged();
					}
				}).setNegativeButton("Later", null).create();
	}

	/** Opens the store page of the package and records that it was rated. */
	public static void rate(Activity activity, String packageName,
			SharedPreferences settings) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + packageName)));
		// The flag is set as soon as the store page is opened, whether or not a rating is actually
		// left. commit writes it synchronously before rate returns.
		settings.edit().putBoolean(RATED_KEY, true).commit();
	}
}
