package com.vm.android.harmony;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The host's part: creates the service and its engine as Android does, gives it a surface and shows it. */
final class Wallpaper {
	final HarmonyWallpaperService service;
	final WallpaperService.Engine engine;

	Wallpaper(int width, int height) {
		// Built through Robolectric so that the service's onCreate runs as on a device.
		this.service = Robolectric.buildService(HarmonyWallpaperService.class).create().get();
		this.engine = engine(width, height);
		this.engine.onVisibilityChanged(true);
		// Zero seconds still lets the work already posted to the main looper run.
		run(0);
	}

	/** A new engine of the running service, with its surface, as for the preview. */
	WallpaperService.Engine engine(int width, int height) {
		WallpaperService.Engine engine = this.service.onCreateEngine();
		// A null holder: no real surface is given here.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, width, height);
		return engine;
	}

	HarmonyScene scene() {
		return this.service.getWallpaperScene();
	}

	/** Lets the frames of so many seconds run. */
	void run(double seconds) {
		// Advances the paused main looper's clock and runs the frames due meanwhile. 0.5 s gives
		// 500 ms, and fractions of a millisecond are dropped.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	SharedPreferences preferences() {
		return this.service.getSharedPreferences(PreferenceConstants.NAME, Context.MODE_PRIVATE);
	}

	void set(String key, String value) {
		// commit, not apply, so the change listener has run when this returns, since the tests
		// assert straight after.
		preferences().edit().putString(key, value).commit();
	}

	static int visibleBirds(HarmonyScene scene) {
		int visible = 0;
		for (org.andengine.c.f.a_2 bird : scene.birds) {
			visible += bird.m() ? 1 : 0;
		}
		return visible;
	}

	/** Every entity of that type in the tree under root. */
	static <T> List<T> all(org.andengine.c.c_2 root, final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		root.a(new org.andengine.c.e_2() {
			public boolean a(org.andengine.c.c_2 child) {
				if (type.isInstance(child)) {
					found.add(type.cast(child));
				}
				child.a(this);
				return false;
			}
		});
		return found;
	}
}
