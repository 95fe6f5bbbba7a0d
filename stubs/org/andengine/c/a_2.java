/* Stand-in for AndEngine (obfuscated names as the project uses them): a plain entity at x, y. */
package org.andengine.c;

public class a_2 extends c_2 {
	public a_2(float x, float y) { super(x, y); }
}
