/* Stand-in for the store's licence server, which cannot be had here: it always refuses. */
package com.android.vending.licensing;

import android.content.Context;

public final class LicenseServer {

	public static LicenseServer connect(Context context) {
		return new LicenseServer();
	}

	public boolean isLicensed(String packageName, String key) {
		return false;
	}

	public void close() {
	}
}
