/* Stand-in for AndEngine (obfuscated names as the project uses them): the entity, base of every scene node. */
package org.andengine.c;

import java.util.ArrayList;

public class c_2 {
	public float mX, mY, mRotation, mRotCX, mRotCY, mScaleX = 1, mScaleY = 1, mScaleCX, mScaleCY, mAlpha = 1;
	public boolean mVisible = true;
	public int mZIndex;
	public c_2 mParent;
	public final ArrayList<c_2> mChildren = new ArrayList<>();
	public final ArrayList<org.andengine.c.a.d> mModifiers = new ArrayList<>();
	public final ArrayList<org.andengine.b.b.d> mHandlers = new ArrayList<>();

	public c_2() {}
	public c_2(float x, float y) { mX = x; mY = y; }

	/**
	 * Attaching a child that already has a parent moves it here, taking it out of the old parent's
	 * list; the library's entity throws an IllegalStateException instead.
	 */
	public void c(c_2 ch) {
		if (ch.mParent != null) ch.mParent.mChildren.remove(ch);
		ch.mParent = this;
		mChildren.add(ch);
		ch.c_();
	}
	public void c_() {}
	public c_2 o() { return mParent; }
	public void a(c_2[] chs) { for (c_2 ch : chs) if (ch != null && mChildren.remove(ch)) ch.mParent = null; }
	public c_2 a(e_2 m) { for (int i = 0; i < mChildren.size(); i++) if (m.a(mChildren.get(i))) return mChildren.get(i); return null; }
	public void a(int z) { mZIndex = z; }
	public void z() { mChildren.sort((p, q) -> Integer.compare(p.mZIndex, q.mZIndex)); }

	public float q() { return mX; }
	public float r() { return mY; }
	public void b(float x) { mX = x; }
	public void c(float y) { mY = y; }
	public void b(float x, float y) { mX = x; mY = y; }
	public void c(float x, float y) { mRotCX = x; mRotCY = y; }
	public float t() { return mRotCX; }
	public float u() { return mRotCY; }
	public void d(float r) { mRotation = r; }
	public void e(float x, float y) { mScaleCX = x; mScaleCY = y; }
	public void e(float s) { mScaleX = s; }
	public void f(float s) { mScaleY = s; }
	public void g(float s) { mScaleX = mScaleY = s; }
	public void a(boolean v) { mVisible = v; }
	public boolean m() { return mVisible; }
	public void h(float a) { mAlpha = a; }
	public float v() { return mAlpha; }

	public void a(org.andengine.c.a.d m) { mModifiers.add(m); }
	public void a(org.andengine.c.a.e m) { mModifiers.removeIf(x -> m.a((Object) x)); }
	public void A() { mModifiers.clear(); }
	public void a(org.andengine.b.b.d h) { mHandlers.add(h); }
	public void b(org.andengine.b.b.d h) { mHandlers.remove(h); }
	public void a(org.andengine.b.b.e m) { mHandlers.removeIf(m::a); }

	// update: handlers, then modifiers, then children (visible or not); callbacks may change the live lists
	protected void a(float s) {
		for (org.andengine.b.b.d h : mHandlers.toArray(new org.andengine.b.b.d[0]))
			if (mHandlers.contains(h)) h.a_(s);
		for (org.andengine.c.a.d m : mModifiers.toArray(new org.andengine.c.a.d[0]))
			if (mModifiers.contains(m) && !m.g()) {
				m.c(s, this);
				if (m.g() && m.h()) mModifiers.remove(m);
			}
		for (c_2 ch : mChildren.toArray(new c_2[0])) if (ch.mParent == this) ch.a(s);
	}
	// draw pass: nothing is drawn, visible children are visited
	protected void a_(org.andengine.opengl.util.e g, org.andengine.b.a.a_2 cam) {
		for (c_2 ch : mChildren.toArray(new c_2[0])) if (ch.mVisible) ch.a_(g, cam);
	}
	// entry points for the engine
	public final void B(float s) { a(s); }
	public final void C(org.andengine.opengl.util.e g, org.andengine.b.a.a_2 cam) { if (mVisible) a_(g, cam); }
}
