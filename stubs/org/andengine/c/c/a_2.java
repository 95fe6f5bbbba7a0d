/* Stand-in for AndEngine (obfuscated names as the project uses them): line from x1, y1 to x2, y2. */
package org.andengine.c.c;

public class a_2 extends org.andengine.c.c_2 {
	public float mX2, mY2;
	public boolean mRenderFlag;

	/**
	 * The buffer manager is ignored here; AndEngine's line builds its vertex buffer from it.
	 */
	public a_2(float x1, float y1, float x2, float y2, org.andengine.opengl.d.e vbo) { super(x1, y1); mX2 = x2; mY2 = y2; }
	public void a(float x1, float y1, float x2, float y2) { mX = x1; mY = y1; mX2 = x2; mY2 = y2; }
	public float c() { return mX; }
	public float d() { return mY; }
	public float e() { return mX2; }
	public float f() { return mY2; }
	public void x() { mRenderFlag = true; }
}
