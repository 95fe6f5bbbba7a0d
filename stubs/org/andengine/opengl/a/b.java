/* Stand-in for AndEngine (obfuscated names as the project uses them): font manager. */
package org.andengine.opengl.a;

import java.util.ArrayList;

public class b {
	public final ArrayList<a_2> mFonts = new ArrayList<>();

	public void a(a_2 font) { if (!mFonts.contains(font)) mFonts.add(font); }
}
