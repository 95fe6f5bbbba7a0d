/*
 * Asks the licence server whether this package is licensed under the given key and keeps the
 * answer in a static flag, which isLicensed then reports. Call check before isLicensed, because
 * the flag stays false until a check has run. Call destroy when done, to close the server
 * connection. The static dialog helpers show a non-cancelable prompt whose buttons both finish the
 * activity.
 */
package com.vm.android.licensing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.android.vending.licensing.LicenseServer;

/** Asks the store's licence server whether this copy is licensed, and keeps the answer. */
public final class LicenseChecker {
	private static final int LICENSE_DIALOG_ID = 0x11c;
	private static boolean licensed = false;

	private final Context context;
	private final String key;
	private LicenseServer server;

	public LicenseChecker(Context context, String key, WallpaperHost host) {
		this.context = context;
		this.key = key;
	}

	public void check() {
		this.server = LicenseServer.connect(this.context);
		// The answer goes into a static field shared by every instance, so isLicensed reflects the
		// most recent check by any checker.
		licensed = this.server.isLicensed(this.context.getPackageName(), this.key);
	}

	public void destroy() {
		// The null guard lets destroy run before check, or more than once, without touching a
		// closed server.
		if (this.server != null) {
			this.server.close();
			this.server = null;
		}
	}

	public static boolean isLicensed() {
		return licensed;
	}

	public static void showLicenseDialog(Activity activity) {
		activity.showDialog(LICENSE_DIALOG_ID);
	}

	public static boolean isLicenseDialog(int id) {
		return id == LICENSE_DIALOG_ID;
	}

	public static Dialog createLicenseDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage("This copy is not licensed.")
				.setCancelable(false)
				.setPositiveButton("Buy", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + activity.getPackageName())));
						activity.finish();
					}
				})
				.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).create();
	}
}
