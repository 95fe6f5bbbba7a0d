/*
 * Holds the base, lite and full layout resource ids as constants.
 */
package com.vm.android.wallpaper;

public final class LayoutIds {
	public static final int baseLayoutId=R.layout.base;
	public static final int liteLayoutId=R.layout.lite;
	public static final int fullLayoutId=R.layout.full;
}
