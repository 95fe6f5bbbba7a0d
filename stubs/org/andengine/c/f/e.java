/* Stand-in for AndEngine (obfuscated names as the project uses them): sprite. */
package org.andengine.c.f;

public class e extends org.andengine.c.c_2 {
	public final org.andengine.opengl.c.d.b mRegion;
	public final float mWidth, mHeight;
	public int mBlendSrc = 1, mBlendDst = 771;
	public boolean mFlippedH;

	/**
	 * The vertex buffer argument is ignored in this stub, while AndEngine's sprite uses it to
	 * build its vertex buffer.
	 */
	public e(float x, float y, org.andengine.opengl.c.d.b r, org.andengine.opengl.d.e vbo) {
		super(x, y);
		mRegion = r;
		mWidth = r == null ? 0 : r.d();
		mHeight = r == null ? 0 : r.e();
		mRotCX = mScaleCX = mWidth / 2;
		mRotCY = mScaleCY = mHeight / 2;
	}
	public float e() { return mWidth; }
	public float f() { return mHeight; }
	public float h() { return mWidth * mScaleX; }
	public float i() { return mHeight * mScaleY; }
	public void a(int src, int dst) { mBlendSrc = src; mBlendDst = dst; }
	public void b(boolean flipped) { mFlippedH = flipped; }
}
