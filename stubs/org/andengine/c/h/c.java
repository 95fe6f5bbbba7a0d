/* Stand-in for AndEngine (obfuscated names as the project uses them): update handler logging the frame rate. */
package org.andengine.c.h;

public class c implements org.andengine.b.b.d {
	private float mTime;
	private int mFrames;

	public void a_(float s) {
		mTime += s; mFrames++;
		// Only the average rate is logged; AndEngine's FPS logger also logs the shortest and
		// longest frame times.
		if (mTime >= 5) { org.andengine.d.e.a.b("FPS: " + mFrames / mTime); b_(); }
	}
	public void b_() { mTime = 0; mFrames = 0; }
}
