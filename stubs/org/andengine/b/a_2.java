/* Stand-in for AndEngine (obfuscated names as the project uses them): engine: queued runnables, scene update and draw pass each frame. */
package org.andengine.b;

import java.util.ArrayList;

public class a_2 {
	private final org.andengine.b.c.b mOptions;
	private final ArrayList<Runnable> mQueue = new ArrayList<>();
	private final org.andengine.opengl.util.e mGLState = new org.andengine.opengl.util.e();
	private org.andengine.c.d.e mScene;

	public a_2(org.andengine.b.c.b options) { mOptions = options; }
	public void a(Runnable r) { synchronized (mQueue) { mQueue.add(r); } }
	public void a(org.andengine.c.d.e scene) { mScene = scene; }
	public org.andengine.b.a.a_2 c() { return mOptions == null ? null : mOptions.a(); }
	// one frame
	public void a(float s) {
		Runnable[] q;
		synchronized (mQueue) { q = mQueue.toArray(new Runnable[0]); mQueue.clear(); }
		for (Runnable r : q) r.run();
		org.andengine.c.d.e sc = mScene;
		if (sc != null) {
			sc.B(s);
			sc.C(mGLState, c());
		}
	}
}
