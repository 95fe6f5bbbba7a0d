/* Stand-in for AndEngine (obfuscated names as the project uses them): move-x modifier. */
package org.andengine.c.a;

public class h extends d {
	private final float mX1, mX2;

	public h(float t, float x1, float x2) { super(t); mX1 = x1; mX2 = x2; }
	protected void d(Object o, float p) { ((org.andengine.c.c_2) o).b(mX1 + (mX2 - mX1) * p); }
}
