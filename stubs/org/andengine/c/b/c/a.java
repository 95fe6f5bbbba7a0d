/* Stand-in for AndEngine (obfuscated names as the project uses them): particle alpha over its age. */
package org.andengine.c.b.c;

public class a extends c {
	private final float mT1, mT2, mFrom, mTo;

	public a(float t1, float t2, float from, float to) { mT1 = t1; mT2 = t2; mFrom = from; mTo = to; }
	public float a() { return mT2; }
	public void a(org.andengine.c.c_2 p, float age) {
		if (age < mT1 || age > mT2) return;
		p.h(mT2 > mT1 ? mFrom + (mTo - mFrom) * (age - mT1) / (mT2 - mT1) : mTo);
	}
}
