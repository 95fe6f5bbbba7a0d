/* Stand-in for AndEngine (obfuscated names as the project uses them): tiled region (size of one tile). */
package org.andengine.opengl.c.d;

public class e implements c {
	private final org.andengine.opengl.c.a_2 mTexture;
	private final b[] mTiles;

	public e(org.andengine.opengl.c.a_2 t, b[] tiles) { mTexture = t; mTiles = tiles; }
	public float d() { return mTiles.length > 0 ? mTiles[0].d() : 0; }
	public float e() { return mTiles.length > 0 ? mTiles[0].e() : 0; }
	public int f() { return mTiles.length; }
}
