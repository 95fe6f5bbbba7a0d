/*
 * Holds four constant integer colour ids; their declared order differs from their numeric order.
 */
package com.vm.android.harmony;

public final class ColorIds
{
	public static final int colorIdA = 0x7f060005;
	public static final int colorIdB = 0x7f060000;
	public static final int colorIdC = 0x7f060004;
	public static final int colorIdD = 0x7f060003;
}
