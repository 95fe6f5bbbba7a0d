/* Stand-in for AndEngine (obfuscated names as the project uses them): texture options. */
package org.andengine.opengl.c;

public class f {
	public static final f f = new f();
}
