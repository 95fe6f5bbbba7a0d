/* Stand-in for AndEngine (obfuscated names as the project uses them): modifier looping another forever. */
package org.andengine.c.a;

public class f extends d {
	private final d mInner;
	private boolean mOn;

	public f(d inner) { super(Float.POSITIVE_INFINITY); mInner = inner; }
	public float c(float s, Object o) {
		if (!mOn) { mOn = true; b_(o); }
		mInner.c(s, o);
		if (mInner.g()) mInner.i();
		return s;
	}
	public void i() { super.i(); mOn = false; mInner.i(); }
}
