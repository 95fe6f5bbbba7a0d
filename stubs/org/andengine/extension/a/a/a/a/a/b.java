/* Stand-in for AndEngine (obfuscated names as the project uses them): texture pack. */
package org.andengine.extension.a.a.a.a.a;

public class b {
	private final org.andengine.opengl.c.b.a mTexture;
	private final i mLibrary;

	public b(org.andengine.opengl.c.b.a t, i lib) { mTexture = t; mLibrary = lib; }
	public void b() throws org.andengine.extension.a.a.a.a.a.a.a {
		try { mTexture.g(); } catch (java.io.IOException e) { throw new org.andengine.extension.a.a.a.a.a.a.a(e); }
	}
	public i a() { return mLibrary; }
}
