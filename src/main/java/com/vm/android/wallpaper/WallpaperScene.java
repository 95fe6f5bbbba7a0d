/*
 * Base scene tied to its Gles2WallpaperService: it records the orientation set by the service's
 * updateCamera, queues entities through an AddEntitiesTask on service.u(), and builds the
 * org.andengine.c.c.b object passed to c() when the service calls startTransition.
 */
package com.vm.android.wallpaper;

import org.andengine.c.c_2;

public abstract class WallpaperScene extends org.andengine.c.d.e {
	private Gles2WallpaperService service;
	/**
	 * Null until the service's updateCamera first calls setPortrait.
	 */
	private Boolean isPortrait = null;

	public WallpaperScene(Gles2WallpaperService service) {
		this.service = service;
	}

	public final Gles2WallpaperService getService() {
		return this.service;
	}

	public abstract void onSceneInit();
	
	protected final void postToUpdateThread(c_2... entities) {
		this.service.u().a(new AddEntitiesTask(this, entities));
	}

	public final void setPortrait(boolean portrait) {
		this.isPortrait = portrait;
	}

	public final void startTransition() {
		org.andengine.opengl.d.e vertexBufferObjectManager = this.service
				.w();
		org.andengine.c.c.b transition = new org.andengine.c.c.b(
				vertexBufferObjectManager);
		transition
				.a(org.andengine.d.d.a.c);
		// The object is built from service.w(), configured, and only then passed to c().
		transition.a(1000);
		this.c(transition);
	}
}
