/* Stand-in for AndEngine (obfuscated names as the project uses them): font. */
package org.andengine.opengl.a;

public class a_2 {
	public final org.andengine.opengl.c.a_2 mTexture;
	public final android.graphics.Typeface mTypeface;
	public final float mSize;

	public a_2(b manager, org.andengine.opengl.c.a_2 texture, android.graphics.Typeface tf, float size) { mTexture = texture; mTypeface = tf; mSize = size; }
}
