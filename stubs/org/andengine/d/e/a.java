/* Stand-in for AndEngine (obfuscated names as the project uses them): log. */
package org.andengine.d.e;

import android.util.Log;

public final class a {
	private static final String TAG = "AndEngine";

	public static void a(Throwable t) { Log.e(TAG, String.valueOf(t), t); }
	public static void b(String m) { Log.d(TAG, m); }
	public static void b(String m, Throwable t) { Log.e(TAG, m, t); }
}
