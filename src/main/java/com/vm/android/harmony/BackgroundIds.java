/*
 * Holds one constant integer id named for the background texture.
 */
package com.vm.android.harmony;

public final class BackgroundIds
{
	public static final int backgroundTexture = 0x7f020000;
}
