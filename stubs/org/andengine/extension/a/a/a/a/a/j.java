/* Stand-in for AndEngine (obfuscated names as the project uses them): texture pack region. */
package org.andengine.extension.a.a.a.a.a;

public class j extends org.andengine.opengl.c.d.d {
	public j(org.andengine.opengl.c.a_2 t, float x, float y, float w, float h, boolean rotated) { super(t, x, y, w, h, rotated); }
}
