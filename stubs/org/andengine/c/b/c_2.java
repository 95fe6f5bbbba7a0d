/* Stand-in for AndEngine (obfuscated names as the project uses them): particle system spawning sprites while on. */
package org.andengine.c.b;

import java.util.ArrayList;

public class c_2 extends org.andengine.c.c_2 {
	/**
	 * The spawn interval and the cap are fixed here; the library's particle system takes a minimum
	 * rate, a maximum rate and a particle maximum in its constructor.
	 */
	private static final float EVERY = 0.25f;
	private static final int MAX = 24;
	private final org.andengine.c.b.a.d mEmitter;
	private final org.andengine.opengl.c.d.b mRegion;
	private final org.andengine.opengl.d.e mVbo;
	private final ArrayList<org.andengine.c.b.b.a> mInits = new ArrayList<>();
	private final ArrayList<org.andengine.c.b.c.c> mMods = new ArrayList<>();
	public boolean mSpawning = true;
	private float mWait;

	static final class Particle extends org.andengine.c.f.e {
		float age;
		Particle(float x, float y, org.andengine.opengl.c.d.b r, org.andengine.opengl.d.e v) { super(x, y, r, v); }
	}

	public c_2(org.andengine.c.b.a.d emitter, org.andengine.opengl.c.d.b region, org.andengine.opengl.d.e vbo) {
		mEmitter = emitter; mRegion = region; mVbo = vbo;
	}
	public void a(org.andengine.c.b.b.a init) { mInits.add(init); }
	public void a(org.andengine.c.b.c.c mod) { mMods.add(mod); }
	public void b(boolean on) { mSpawning = on; }

	protected void a(float s) {
		super.a(s);
		float life = 1;
		for (org.andengine.c.b.c.c m : mMods) life = Math.max(life, m.a());
		int n = 0;
		for (org.andengine.c.c_2 ch : mChildren.toArray(new org.andengine.c.c_2[0])) {
			if (!(ch instanceof Particle)) continue;
			Particle p = (Particle) ch;
			p.age += s;
			if (p.age >= life) a(new org.andengine.c.c_2[] { p });
			else { n++; for (org.andengine.c.b.c.c m : mMods) m.a(p, p.age); }
		}
		if (!mSpawning) { mWait = 0; return; }
		for (mWait += s; mWait >= EVERY; mWait -= EVERY) {
			if (n >= MAX) continue;
			float[] at = mEmitter.a();
			Particle p = new Particle(at[0], at[1], mRegion, mVbo);
			for (org.andengine.c.b.b.a i : mInits) i.a(p);
			for (org.andengine.c.b.c.c m : mMods) m.a(p, 0);
			c(p);
			n++;
		}
	}
}
