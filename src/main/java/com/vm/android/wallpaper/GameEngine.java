package com.vm.android.wallpaper;

/** The wallpaper's engine: runs the scene of the service that creates it. */
final class GameEngine extends org.andengine.b.a_2 {

	GameEngine(Gles2WallpaperService service, org.andengine.b.c.b options) {
		super(options);
	}
}
