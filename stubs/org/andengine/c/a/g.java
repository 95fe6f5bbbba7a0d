/* Stand-in for AndEngine (obfuscated names as the project uses them): move modifier. */
package org.andengine.c.a;

public class g extends d {
	private final float mX1, mX2, mY1, mY2;
	private final org.andengine.d.h.a.b mEase;

	public g(float t, float x1, float x2, float y1, float y2) { this(t, x1, x2, y1, y2, null); }
	public g(float t, float x1, float x2, float y1, float y2, org.andengine.d.h.a.b ease) {
		super(t); mX1 = x1; mX2 = x2; mY1 = y1; mY2 = y2; mEase = ease;
	}
	protected void d(Object o, float p) {
		if (mEase != null) p = mEase.a(p);
		((org.andengine.c.c_2) o).b(mX1 + (mX2 - mX1) * p, mY1 + (mY2 - mY1) * p);
	}
}
