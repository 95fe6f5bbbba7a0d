/* Stand-in for AndEngine (obfuscated names as the project uses them): particle initializer. */
package org.andengine.c.b.b;

public class a {
	public void a(org.andengine.c.c_2 particle) {}
}
