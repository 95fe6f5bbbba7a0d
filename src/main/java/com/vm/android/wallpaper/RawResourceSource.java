/*
 * Input source that opens one raw resource by id from the owning WallpaperResources' service,
 * giving a new stream on each call to a().
 */
package com.vm.android.wallpaper;

import java.io.InputStream;

final class RawResourceSource implements org.andengine.d.a.b.a.a {
	private final int resourceId;
	final WallpaperResources owner;

	RawResourceSource(WallpaperResources owner,
			int resourceId) {
		this.owner = owner;
		this.resourceId = resourceId;
	}

	@Override
	public final InputStream a() {
		return this.owner.service.getResources().openRawResource(resourceId);
	}

}
