/*
 * Receives the engine callbacks from the wallpaper framework and forwards each one to the service.
 * Surface creation and surface size changes both pass along the same per-engine GL state object.
 * Visibility picks between the service's g and p, and offsets pass through unchanged. Taps go to
 * onTap, and every command still reaches the framework's default handling.
 */
package com.vm.android.wallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** The engine Android talks to: hands the surface, visibility, offsets and taps on to the service. */
final class LiveWallpaperEngine extends WallpaperService.Engine {
	private final Gles2WallpaperService service;
	private final org.andengine.opengl.util.e glState = new org.andengine.opengl.util.e();

	LiveWallpaperEngine(WallpaperService outer, Gles2WallpaperService service) {
		// Engine is an inner class of WallpaperService, so it must be built against an outer
		// service instance with this qualified super call.
		outer.super();
		this.service = service;
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		this.service.a(this.glState);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		super.onSurfaceChanged(holder, format, width, height);
		this.service.a(this.glState, width, height);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// Visible calls g and hidden calls p, so repeated visibility changes alternate these two
		// calls on the service.
		if (visible) {
			this.service.g();
		} else {
			this.service.p();
		}
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		this.service.a(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);
	}

	@Override
	public Bundle onCommand(String action, int x, int y, int z,
			Bundle extras, boolean resultRequested) {
		// Calling equals on the constant keeps a null action from throwing.
		if (WallpaperManager.COMMAND_TAP.equals(action)) {
			this.service.onTap(x, y);
		}
		// The default handler still runs for taps and every other command, so its result is
		// returned unchanged.
		return super.onCommand(action, x, y, z, extras, resultRequested);
	}
}
