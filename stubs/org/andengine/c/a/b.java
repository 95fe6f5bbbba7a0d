/* Stand-in for AndEngine (obfuscated names as the project uses them): modifier of two values. */
package org.andengine.c.a;

public class b extends d {
	private final float mA1, mA2, mB1, mB2;

	public b(float t, float a1, float a2, float b1, float b2) { super(t); mA1 = a1; mA2 = a2; mB1 = b1; mB2 = b2; }
	protected void b_(Object o) { b(o, mA1, mB1); super.b_(o); }
	protected void d(Object o, float p) { a_(o, mA1 + (mA2 - mA1) * p, mB1 + (mB2 - mB1) * p); }
	protected void b(Object item, float a, float b) {}
	protected void a_(Object item, float a, float b) {}
}
