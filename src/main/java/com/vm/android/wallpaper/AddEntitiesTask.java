/*
 * Runnable that passes each entity in a fixed array to a WallpaperScene through the scene's d
 * method, in array order.
 */
package com.vm.android.wallpaper;

import org.andengine.c.c_2;

final class AddEntitiesTask implements Runnable {
	final WallpaperScene scene;
	private final c_2[] entities;

	AddEntitiesTask(WallpaperScene scene,
			c_2[] entities) {
		this.scene = scene;
		this.entities = entities;
	}

	@Override
	public final void run() {
		for (c_2 entity : this.entities) {
			this.scene.d(entity);
		}
	}
}
