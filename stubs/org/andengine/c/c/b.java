/* Stand-in for AndEngine (obfuscated names as the project uses them): rectangle. */
package org.andengine.c.c;

public class b extends org.andengine.c.c_2 {
	public org.andengine.d.d.a mColor;

	/**
	 * The buffer manager is ignored here; AndEngine's rectangle builds its vertex buffer from it.
	 */
	public b(org.andengine.opengl.d.e vbo) {}
	public void a(org.andengine.d.d.a colour) { mColor = colour; }
}
