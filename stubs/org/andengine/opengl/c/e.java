/* Stand-in for AndEngine (obfuscated names as the project uses them): texture manager. */
package org.andengine.opengl.c;

import java.util.ArrayList;

public class e {
	public final ArrayList<a_2> mTextures = new ArrayList<>();

	/**
	 * This only records the texture, whereas AndEngine's texture manager also queues it for
	 * loading into GL.
	 */
	public void a(a_2 t) { if (!mTextures.contains(t)) mTextures.add(t); }
}
