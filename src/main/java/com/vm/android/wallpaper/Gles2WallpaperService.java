/*
 * Base live wallpaper service that scales any surface into a scene space whose height is 800 in
 * portrait or whose width is 900 in landscape, and keeps the camera field in step with surface
 * size, the x offset passed to the six-argument a() and the parallax preference.
 * computeSurfaceSize picks the scale, updateCamera centres the free axis, and
 * refreshCameraPosition places it horizontally, following xOffset when parallax is on or pinned at
 * 450 otherwise. Subclasses supply resources, the scene and tap handling, which the final
 * overrides call in order: loadResources, then onSceneInit and initScene, then a LoadTask posted
 * on the handler. The needsReload and waitingForSurface flags decide whether g() calls n().
 */
package com.vm.android.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import org.andengine.b.a.a_2;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

import com.vm.android.licensing.LicenseChecker;
import com.vm.android.licensing.WallpaperHost;
import com.vm.android.settings.SettingsDefaults;

public abstract class Gles2WallpaperService extends BaseLiveWallpaperService
		implements OnSharedPreferenceChangeListener, WallpaperHost {
	/**
	 * Built on the thread that constructs the service, so the LoadTask posted in a(ui.d) runs on
	 * that thread's looper.
	 */
	private Handler handler = new Handler();
	LicenseChecker resourceLoader;

	/**
	 * Scene units per surface pixel, written by computeSurfaceSize and read by toSceneX and
	 * toSceneY; stays 1.0 until a size has been computed.
	 */
	private float scale = 1.0f;
	/** Camera */
	private a_2 camera;
	private boolean parallaxEnabled = false;
	/**
	 * Kept even while parallax is off, so enabling the preference later can reposition at once
	 * from the last offset.
	 */
	private float xOffset = 0;
	boolean soundDisabled = false;
	/**
	 * True from onCreateEngine and the GL-state override until resources load in a(ui.b); while
	 * true, g() does not call n().
	 */
	boolean needsReload=false;
	Boolean cachedFlag = null;
	/**
	 * Set by onCreateEngine and cleared only in the GL-state override, so g() skips n() until that
	 * override has run.
	 */
	boolean waitingForSurface=true;

	public abstract int getTextureWidth();

	public abstract int getTextureHeight();

	protected final Handler getHandler() {
		return this.handler;
	}

	@Override
	public final org.andengine.b.c.b q() {
		float[] surfaceSize;
		// Once the camera exists its f() and g() values are reused, so only the first call reads
		// the default display size.
		if (camera != null) {
			surfaceSize = new float[] { camera.f(), camera.g() };
		} else {
			WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display d = w.getDefaultDisplay();
			surfaceSize = computeSurfaceSize(d.getWidth(), d.getHeight());
		}
		return new org.andengine.b.c.b(new org.andengine.b.c.a.b(), this.updateCamera(surfaceSize));
	}

	@Override
	public final org.andengine.b.a_2 a(org.andengine.b.c.b options) {
		return new GameEngine(this, options);
	}

	@Override
	public final void a(org.andengine.opengl.util.e pGLState, int pWidth, int pHeight) {
		super.a(pGLState, pWidth, pHeight);
		this.updateCamera(this.computeSurfaceSize(pWidth, pHeight));
	}

	/**
	 * Centres the scene on the axis that computeSurfaceSize did not fix: a 480x800 portrait size
	 * gives left (900-480)/2 = 210, and a 900x506.25 landscape size gives top (800-506.25)/2 =
	 * 146.875.
	 */
	private a_2 updateCamera(float[] surfaceSize) {
		float left = 0;
		float top = 0;
		boolean portrait = surfaceSize[0] < surfaceSize[1];
		if (portrait) {
			left = (900 - surfaceSize[0]) / 2;
		} else {
			top = (800 - surfaceSize[1]) / 2;
		}
		WallpaperScene wallPaperScene = this.getWallpaperScene();
		if (wallPaperScene != null) {
			wallPaperScene.setPortrait(portrait);
		}
		if (this.camera == null) {
			this.camera =new a_2(left, top, surfaceSize[0],
					surfaceSize[1]);
			this.onCameraCreated(this.camera);
		} else {
			// Later calls reuse the existing object, passing the offsets and the offsets plus the
			// sizes, so onCameraCreated runs only once.
			this.camera.a(left, top, surfaceSize[0] + left,
					surfaceSize[1] + top);
		}
		refreshCameraPosition();

		return this.camera;
	}

	protected void onCameraCreated(a_2 camera){
		
	}

	/**
	 * Portrait 480x800 gives scale 800/800 = 1 and {480, 800}; landscape 1280x720 gives scale
	 * 900/1280 = 0.703125 and {900, 506.25}.
	 */
	private float[] computeSurfaceSize(float surfaceWidth, float surfaceHeight) {
		float[] surfaceSize;
		if (surfaceWidth < surfaceHeight) {
			// portrait
			scale = 800f / surfaceHeight;
			surfaceSize = new float[] { surfaceWidth * scale, 800 };
		} else {
			// landscape
			scale = 900f / surfaceWidth;
			surfaceSize = new float[] { 900, surfaceHeight * scale };
		}
		return surfaceSize;
	}

	@Override
	protected void a(float pXOffset, float pYOffset,
			float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
			int pYPixelOffset) {
		super.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset,
				pYPixelOffset);
		this.xOffset = pXOffset;
		if (this.parallaxEnabled && this.camera != null) {
			this.updateCameraOffset();
		}
	}

	private void updateCameraOffset() {
		// Spreads the slack beside camera.f() across the offset range: with f() = 480 and xOffset
		// 0.5, shift is 210 and the first argument is 210 + 240 = 450, the same value used when
		// parallax is off.
		float availableCameraShift = 900 - this.camera.f();
		float shift = availableCameraShift * this.xOffset;
		this.camera.a(shift + this.camera.f() / 2, this.camera.i());
	}

	private void refreshCameraPosition() {
		if (this.camera != null) {
			if (this.parallaxEnabled) {
				this.updateCameraOffset();
			} else {
				this.camera.a(450, this.camera.i());
			}
		}
	}

	protected final float toSceneX(int x) {
		// Maps a surface pixel through scale and adds camera.b(); in the 1280x720 landscape case,
		// x = 640 becomes b() + 450.
		return this.camera.b() + (float)x*this.scale;
	}

	protected final float toSceneY(int y) {
		return this.camera.d()+  (float)y*this.scale;
	}

	protected String getLicenseKey() {
		return "";
	}

	// =====================================================
	// Lifecycle
	// =====================================================
	@Override
	public void onDestroy() {
		// The checker is released before the superclass teardown; it is null when none was
		// assigned.
		if (this.resourceLoader != null) {
			this.resourceLoader.destroy();
		}
		super.onDestroy();
	}

	abstract protected void loadResources();

	abstract protected void loadAssets();

	abstract protected WallpaperScene getWallpaperScene();

	abstract protected void onTap(int x, int y);

	@Override
	public final void o() {
		
		// Throws if the subclass has no scene yet, since the result is not checked here.
		this.getWallpaperScene().startTransition();
	}

	@Override
	public final void a(org.andengine.ui.b pOnCreateResourcesCallback) {
		this.loadResources();
		// Cleared only after loadResources returns, so a failure there leaves the reload flag set
		// and g() keeps skipping n().
		needsReload=false;
		pOnCreateResourcesCallback.a();
	}

	@Override
	public final void a(org.andengine.ui.c pOnLoadSceneCallback) {
		WallpaperScene wallpaperScene = this.getWallpaperScene();
		// The subclass scene setup runs before the initScene hook, and both finish before the
		// scene is handed to the callback.
		wallpaperScene.onSceneInit();
		this.initScene();
		wallpaperScene.a(new org.andengine.c.h.c());
		pOnLoadSceneCallback.a(wallpaperScene);
	}

	protected void initScene() {

	}

	@Override
	public final void a(org.andengine.ui.d pOnLoadCompleteCallback) {
		this.handler.post(new LoadTask(this, pOnLoadCompleteCallback));
	}

	// =====================================================
	// Preferences
	// =====================================================
	protected final SharedPreferences getPreferences() {

		return getSharedPreferences(
				getString(StringIds.preferencesName), MODE_PRIVATE);
	}
	
	protected void setDefaults(SharedPreferences preferences){
		// Each default is written only when its key is absent, so user choices survive, and each
		// is committed separately.
		if (!preferences.contains(PreferenceKeys.parallaxPrefKey)) {
			preferences
					.edit()
					.putString(PreferenceKeys.parallaxPrefKey,
							SettingsDefaults.getDefaultParallax()).commit();
		}
		if (!preferences.contains(PreferenceKeys.soundPrefKey)) {
			preferences
					.edit()
					.putString(PreferenceKeys.soundPrefKey,
							SettingsDefaults.getDefaultSound()).commit();
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// A null key is treated as every key having changed, which refreshes both settings
		// together.
		if (key == null || PreferenceKeys.parallaxPrefKey.equals(key)) {
			this.parallaxEnabled = SettingsDefaults.isEnabled(sharedPreferences
					.getString(PreferenceKeys.parallaxPrefKey, null));
			// Applies the new parallax setting to the camera immediately instead of waiting for
			// the next offset change.
			this.refreshCameraPosition();
		}
		if (key == null || PreferenceKeys.soundPrefKey.equals(key)) {
			this.soundDisabled = !SettingsDefaults.isEnabled(sharedPreferences
					.getString(PreferenceKeys.soundPrefKey, null));
		}
	}

	@Override
	protected void g() {
		super.g();
		if (this.v()) {
			org.andengine.d.e.a.b(getClass().getSimpleName()+".onResume[needReload="+this.needsReload+", waitingForSurface="+this.waitingForSurface+"] @(Thread: '"+Thread.currentThread().getName()+"')");
			// n() runs here only once resources are loaded and a GL state has arrived; otherwise
			// those callbacks are left to drive it.
			if(!this.needsReload && !this.waitingForSurface){
				this.n();
			}
		}
	}

	@Override
	public synchronized void n() {
		super.n();
		this.refreshCameraPosition();
	}

	@Override
	public final synchronized void a(org.andengine.opengl.util.e pGLState) {
		// Marks resources for reloading and records that a surface has arrived before the
		// superclass handles the new state.
		this.needsReload=true;
		this.waitingForSurface=false;
		super.a(pGLState);
	}
	
	@Override
	public WallpaperService.Engine onCreateEngine() {
		this.needsReload=true;
		// A new engine starts with no surface and no loaded resources, so both gates close.
		this.waitingForSurface=true;
		return new LiveWallpaperEngine(this, this);
	}
}
