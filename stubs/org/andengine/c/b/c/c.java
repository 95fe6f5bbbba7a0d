/* Stand-in for AndEngine (obfuscated names as the project uses them): particle modifier. */
package org.andengine.c.b.c;

public class c {
	public float a() { return 0; }
	public void a(org.andengine.c.c_2 particle, float age) {}
}
