/* Stand-in for AndEngine (obfuscated names as the project uses them): animated sprite (one tile wide). */
package org.andengine.c.f;

public class a_2 extends e {
	private final org.andengine.opengl.c.d.c mTiles;
	public int mTile;
	private boolean mRunning;
	private long[] mDurations;
	private int[] mSequence;
	private int mFrame, mLoops;
	private float mMillis;
	private b mListener;

	public a_2(float x, float y, org.andengine.opengl.c.d.c t, org.andengine.opengl.d.e vbo) { super(x, y, t, vbo); mTiles = t; }

	private static int[] seq(int first, int n) {
		int[] s = new int[Math.max(0, n)];
		for (int i = 0; i < s.length; i++) s[i] = first + i;
		return s;
	}
	public void a(long ms) {
		long[] d = new long[mTiles == null ? 1 : Math.max(1, mTiles.f())];
		java.util.Arrays.fill(d, ms);
		a(d);
	}
	public void a(long[] d) { a(d, seq(0, d.length), -1, null); }
	public void a(long[] d, int[] tiles) { a(d, tiles, -1, null); }
	public void a(long[] d, int first, int last, int loops, b l) { a(d, seq(first, last - first + 1), loops, l); }
	// loops: repeats after the first play, -1 forever
	public void a(long[] d, int[] tiles, int loops, b l) {
		mDurations = d; mSequence = tiles; mLoops = loops; mListener = l; mFrame = 0; mMillis = 0;
		mRunning = tiles.length > 0 && d.length > 0;
		if (tiles.length > 0) mTile = tiles[0];
	}
	public void c(int tile) { H(); mTile = tile; }
	public void d(int tile) { mTile = tile; }
	public void H() { mRunning = false; }
	public boolean G() { return mRunning; }

	protected void a(float s) {
		super.a(s);
		if (!mRunning) return;
		mMillis += s * 1000;
		while (mRunning) {
			long f = Math.max(1, mDurations[Math.min(mFrame, mDurations.length - 1)]);
			if (mMillis < f) break;
			mMillis -= f;
			if (++mFrame >= mSequence.length) {
				if (mLoops == 0) {
					mRunning = false;
					b l = mListener;
					mListener = null;
					// The listener hears only the end here; the library's listener is also told
					// when the animation starts, when the frame changes and when a loop finishes.
					if (l != null) l.a();
					return;
				}
				if (mLoops > 0) mLoops--;
				mFrame = 0;
			}
			mTile = mSequence[mFrame];
		}
	}
}
