/*
 * Holds the like button's view resource id as a constant.
 */
package com.vm.android.wallpaper;

public final class ButtonIds {
	public static final int likeButtonId=R.id.buttonLike;
}
