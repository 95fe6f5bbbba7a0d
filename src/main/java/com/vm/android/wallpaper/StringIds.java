/*
 * Copies three string resource ids from R into named constants for other packages.
 */
package com.vm.android.wallpaper;

public final class StringIds {
	public static final int preferencesName=R.string.preferencesName;
	public static final int parallaxKey=R.string.parallaxKey;
	public static final int soundKey=R.string.soundKey;
}
