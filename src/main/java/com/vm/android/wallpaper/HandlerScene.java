/*
 * Scene node that finds its wallpaper service's Handler by following o() up from itself to the
 * first WallpaperScene, then asking that scene's service.
 */
package com.vm.android.wallpaper;

import android.os.Handler;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

public class HandlerScene extends a_2 {

	public HandlerScene(org.andengine.opengl.c.d.c textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(900f, 292.0f, textureRegion,
				vertexBufferObjectManager);
	}

	public final Handler getHandler() {
		c_2 parent = this.o();
		// Only a WallpaperScene can supply the service, so the climb continues past any other node
		// type.
		while (!(parent instanceof WallpaperScene)) {
			parent = parent.o();
		}
		return ((WallpaperScene) parent).getService().getHandler();
	}
}
