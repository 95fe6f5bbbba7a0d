/* Stand-in for AndEngine (obfuscated names as the project uses them): base of every modifier. */
package org.andengine.d.h;

public abstract class e {
	private final float mDuration;
	private float mElapsed;
	/**
	 * A finished modifier stays registered unless f() is called, whereas AndEngine's modifiers
	 * unregister themselves when finished by default.
	 */
	private boolean mStarted, mFinished, mUnregister;

	protected e(float duration) { mDuration = duration; }
	public final void f() { mUnregister = true; }
	public final boolean g() { return mFinished; }
	public final boolean h() { return mUnregister; }
	public void i() { mElapsed = 0; mStarted = mFinished = false; }
	protected void b_(Object item) {}
	protected void a(Object item) {}
	protected void d(Object item, float progress) {}
	// one step: start hook first time, apply, end value + finished hook when the time is up
	public float c(float s, Object item) {
		if (mFinished) return 0;
		if (!mStarted) { mStarted = true; b_(item); }
		float used = Math.max(0, Math.min(s, mDuration - mElapsed));
		mElapsed += used;
		if (!(mDuration > 0) || mElapsed >= mDuration) {
			d(item, 1);
			mFinished = true;
			a(item);
		} else d(item, mElapsed / mDuration);
		return used;
	}
}
