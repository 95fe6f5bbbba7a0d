/* Stand-in for AndEngine (obfuscated names as the project uses them): texture region of a texture. */
package org.andengine.opengl.c.d;

public class d implements b {
	private final org.andengine.opengl.c.a_2 mTexture;
	private final float mX, mY, mW, mH;
	private final boolean mRotated;

	/**
	 * This only stores the values, while AndEngine's texture region also computes texture
	 * coordinates from them.
	 */
	public d(org.andengine.opengl.c.a_2 t, float x, float y, float w, float h, boolean rotated) {
		mTexture = t; mX = x; mY = y; mW = w; mH = h; mRotated = rotated;
	}
	public org.andengine.opengl.c.a_2 c() { return mTexture; }
	public float k() { return mX; }
	public float l() { return mY; }
	public float d() { return mW; }
	public float e() { return mH; }
	public boolean j() { return mRotated; }
}
