/* Stand-in for AndEngine (obfuscated names as the project uses them): texture region. */
package org.andengine.opengl.c.d;

public interface b {
	float d();
	float e();
}
