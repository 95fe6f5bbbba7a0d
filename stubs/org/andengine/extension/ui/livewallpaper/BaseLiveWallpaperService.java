/* Stand-in for AndEngine (obfuscated names as the project uses them): live wallpaper service with the game life cycle and frame loop. */
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	private final org.andengine.opengl.d.e mVbo = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e mTextures = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.b mFonts = new org.andengine.opengl.a.b();
	private final Handler mLoop = new Handler(Looper.getMainLooper());
	private org.andengine.b.a_2 mEngine;
	private boolean mCreated, mRunning;
	private long mLast;
	private final Runnable mTick = new Runnable() {
		public void run() {
			float s;
			synchronized (BaseLiveWallpaperService.this) {
				if (!mRunning) return;
				long now = SystemClock.uptimeMillis();
				s = (now - mLast) / 1000f;
				mLast = now;
				// Ticks here are main-looper timer posts about every 33 ms that only advance the
				// engine, whereas AndEngine drives updates from its GL render thread.
				mLoop.postDelayed(this, 33);
			}
			if (mEngine != null) mEngine.a(s);
		}
	};

	public abstract org.andengine.b.c.b q();
	public org.andengine.b.a_2 a(org.andengine.b.c.b options) { return new org.andengine.b.a_2(options); }
	public abstract void a(org.andengine.ui.b cb);
	public abstract void a(org.andengine.ui.c cb);
	public abstract void a(org.andengine.ui.d cb);
	public abstract void o();

	// surface created: the engine the first time; on every surface resources, then scene, then load complete (game created, resume)
	public void a(org.andengine.opengl.util.e gl) {
		final BaseLiveWallpaperService s = this;
		if (mEngine == null) mEngine = a(q());
		s.a(new org.andengine.ui.b() {
			public void a() {
				s.a(new org.andengine.ui.c() {
					public void a(org.andengine.c.d.e scene) {
						s.mEngine.a(scene);
						s.a(new org.andengine.ui.d() {
							public void a() { s.mCreated = true; s.o(); s.n(); }
						});
					}
				});
			}
		});
	}
	/**
	 * Surface size changes are ignored in this stub, whereas AndEngine's service passes them on to
	 * its renderer.
	 */
	public void a(org.andengine.opengl.util.e gl, int w, int h) {}
	protected void a(float xOff, float yOff, float xStep, float yStep, int xPix, int yPix) {}
	protected void g() {}
	public boolean v() { return mCreated; }
	public synchronized void n() {
		if (mRunning) return;
		mRunning = true;
		mLast = SystemClock.uptimeMillis();
		mLoop.post(mTick);
	}
	public synchronized void p() { mRunning = false; mLoop.removeCallbacks(mTick); }
	public org.andengine.b.a_2 u() { return mEngine; }
	public org.andengine.opengl.d.e w() { return mVbo; }
	public org.andengine.opengl.c.e x() { return mTextures; }
	public org.andengine.opengl.a.b y() { return mFonts; }
	public void onDestroy() { p(); super.onDestroy(); }
}
