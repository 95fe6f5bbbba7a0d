/* Stand-in for AndEngine (obfuscated names as the project uses them): tiled texture region. */
package org.andengine.opengl.c.d;

public interface c extends b {
	int f();
}
