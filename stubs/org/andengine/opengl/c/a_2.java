/* Stand-in for AndEngine (obfuscated names as the project uses them): texture. */
package org.andengine.opengl.c;

public class a_2 {
	protected final e mManager;
	protected int mWidth, mHeight;

	public a_2(e manager) { mManager = manager; }
	public void a(int w, int h) { mWidth = w; mHeight = h; }
	public int b() { return mWidth; }
	public int c() { return mHeight; }
}
