/* Stand-in for AndEngine (obfuscated names as the project uses them): colour. */
package org.andengine.d.d;

public class a {
	public static final a c = new a(0, 0, 0, 1);
	public final float mRed, mGreen, mBlue, mAlpha;

	public a(float r, float g, float b, float al) { mRed = r; mGreen = g; mBlue = b; mAlpha = al; }
}
