/* Stand-in for AndEngine (obfuscated names as the project uses them): scale modifier (1 second). */
package org.andengine.c.a;

public class i extends d {
	private final float mFrom, mTo;

	public i(float from, float to) { super(1); mFrom = from; mTo = to; }
	protected void d(Object o, float p) { ((org.andengine.c.c_2) o).g(mFrom + (mTo - mFrom) * p); }
}
