/* Stand-in for AndEngine (obfuscated names as the project uses them): modifier holding the alpha. */
package org.andengine.c.a;

public class a extends d {
	private final float mAlphaValue;

	public a(float t, float alpha) { super(t); mAlphaValue = alpha; }
	protected void d(Object o, float p) { ((org.andengine.c.c_2) o).h(mAlphaValue); }
}
