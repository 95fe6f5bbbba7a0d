/* Stand-in for AndEngine (obfuscated names as the project uses them): camera. */
package org.andengine.b.a;

public class a_2 {
	private float mMinX, mMinY, mMaxX, mMaxY;

	public a_2(float x, float y, float w, float h) { a(x, y, x + w, y + h); }
	public void a(float x1, float y1, float x2, float y2) { mMinX = x1; mMinY = y1; mMaxX = x2; mMaxY = y2; }
	public void a(float cx, float cy) {
		float w = f() / 2, h = g() / 2;
		a(cx - w, cy - h, cx + w, cy + h);
	}
	public float b() { return mMinX; }
	public float d() { return mMinY; }
	public float f() { return mMaxX - mMinX; }
	public float g() { return mMaxY - mMinY; }
	public float i() { return (mMinY + mMaxY) / 2; }
}
