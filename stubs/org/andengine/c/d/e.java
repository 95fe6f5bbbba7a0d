/* Stand-in for AndEngine (obfuscated names as the project uses them): the scene. */
package org.andengine.c.d;

public class e extends org.andengine.c.c_2 {
	public void d(org.andengine.c.c_2 ch) { c(ch); }
}
