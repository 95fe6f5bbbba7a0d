/*
 * Holds one public compile-time integer constant, mainLayout, in a class that cannot be
 * subclassed.
 */
package com.vm.android.harmony;

public final class LayoutIds
{
	public static final int mainLayout = 0x7f030000;
}
