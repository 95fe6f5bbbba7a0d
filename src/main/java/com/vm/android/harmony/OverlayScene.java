/*
 * Adds a translucent white font and three more atlas entries to the shared scene resources. It
 * reuses the atlas that the parent's loadTextures fills, so those textures must be loaded before
 * any getter here is used.
 */
package com.vm.android.harmony;

import android.graphics.Color;

public final class OverlayScene extends ResourceScene
{
	public OverlayScene(HarmonyWallpaperService service)
	{
		super(service);
	}

	@Override
	public final void loadTextures()
	{
		// The parent call must come first, because it loads the atlas that getFrame16 to
		// getFrame18 read.
		super.loadTextures();

		// An alpha of 178 out of 255 makes the white about 70% opaque.
		overlay = createFont(Color.argb(178, 255, 255, 255));
	}

	private org.andengine.opengl.a.a_2 overlay;

	public final org.andengine.opengl.a.a_2 getOverlay()
	{
		return overlay;
	}

	public final org.andengine.opengl.c.d.d getFrame18()
	{
		return getAtlas().a(18);
	}

	public final org.andengine.opengl.c.d.d getFrame17()
	{
		return getAtlas().a(17);
	}

	public final org.andengine.opengl.c.d.d getFrame16()
	{
		return getAtlas().a(16);
	}
}
