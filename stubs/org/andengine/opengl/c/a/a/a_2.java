/* Stand-in for AndEngine (obfuscated names as the project uses them): font texture. */
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2 {
	/**
	 * The options argument is ignored here; in AndEngine, texture options set filtering and
	 * wrapping.
	 */
	public a_2(org.andengine.opengl.c.e manager, org.andengine.opengl.c.f options) { super(manager); }
}
