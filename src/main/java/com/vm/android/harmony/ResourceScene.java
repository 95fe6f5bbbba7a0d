/*
 * Loads the scene's textures once through loadTextures and then hands them out through getters. A
 * texture atlas is read from an assets XML file. Most getters pass a fixed index to the atlas's a
 * method. The background comes from a raw resource, and the bird, dog and boy tiled regions are
 * cut from the atlas during loading. The kite's tiled region is instead built the first time it is
 * requested. Every getter depends on loadTextures having run: before it, the field getters return
 * null and the index getters dereference a null atlas.
 */
package com.vm.android.harmony;

import com.vm.android.wallpaper.WallpaperResources;

public class ResourceScene extends WallpaperResources
{
	public ResourceScene(HarmonyWallpaperService service)
	{
		super(service);
	}

	private org.andengine.opengl.c.d.d backgroundRegion;
	/**
	 * Stays null until getKiteTexture first runs; loadTextures never sets it.
	 */
	private org.andengine.opengl.c.d.e kiteTexture;
	private org.andengine.opengl.c.d.e dogTexture;
	private org.andengine.opengl.c.d.e birdTexture;
	private org.andengine.opengl.c.d.e boyTexture;
	/**
	 * Set only by loadTextures. Every fixed-index getter and createTiledRegion call reads it, so
	 * it must be loaded before any of them runs.
	 */
	private org.andengine.extension.a.a.a.a.a.i atlas;

	public void loadTextures()
	{
		// Must precede the createTiledRegion calls below, which all take this atlas.
		atlas = loadAtlasFromAssets("textures1.xml");

		backgroundRegion = loadTextureFromRaw(BackgroundIds.backgroundTexture);
		birdTexture = createTiledRegion(atlas, 1, 23);
		dogTexture = createTiledRegion(atlas, 14, 16);
		boyTexture = createTiledRegion(atlas, 2, 8);
	}

	/**
	 * Protected so that subclasses such as OverlayScene can read further indices from the same
	 * atlas.
	 */
	protected final org.andengine.extension.a.a.a.a.a.i getAtlas()
	{
		return atlas;
	}

	public final org.andengine.opengl.c.d.d getBackgroundRegion()
	{
		return backgroundRegion;
	}

	public final org.andengine.opengl.c.d.d getCabinetRegion()
	{
		return atlas.a(19);
	}

	public final org.andengine.opengl.c.d.d getTableRegion()
	{
		return atlas.a(20);
	}

	public final org.andengine.opengl.c.d.d getChairRegion()
	{
		return atlas.a(21);
	}

	public final org.andengine.opengl.c.d.e getDogTexture()
	{
		return dogTexture;
	}

	public final org.andengine.opengl.c.d.e getBoyTexture()
	{
		return boyTexture;
	}

	public final org.andengine.opengl.c.d.d getBoyArmRegion()
	{
		return atlas.a(0);
	}

	public final org.andengine.opengl.c.d.e getBirdTexture()
	{
		return birdTexture;
	}

	public final org.andengine.opengl.c.d.d getCabinetBoxRegion()
	{
		return atlas.a(23);
	}

	public final org.andengine.opengl.c.d.d getLampRegion()
	{
		return atlas.a(24);
	}

	public final org.andengine.opengl.c.d.d getFrame4()
	{
		return atlas.a(4);
	}

	public final org.andengine.opengl.c.d.d getFrame5()
	{
		return atlas.a(5);
	}

	public final org.andengine.opengl.c.d.d getFrame6()
	{
		return atlas.a(6);
	}

	public final org.andengine.opengl.c.d.d getFrame7()
	{
		return atlas.a(7);
	}

	public final org.andengine.opengl.c.d.d getFrame8()
	{
		return atlas.a(8);
	}

	public final org.andengine.opengl.c.d.d getFrame9()
	{
		return atlas.a(9);
	}

	public final org.andengine.opengl.c.d.d getFrame10()
	{
		return atlas.a(10);
	}

	public final org.andengine.opengl.c.d.d getFrame11()
	{
		return atlas.a(11);
	}

	public final org.andengine.opengl.c.d.d getFrame12()
	{
		return atlas.a(12);
	}

	public final org.andengine.opengl.c.d.d getFrame13()
	{
		return atlas.a(13);
	}

	public final org.andengine.opengl.c.d.d getParticleRegion()
	{
		return atlas.a(25);
	}

	public final org.andengine.opengl.c.d.d getMeteoriteRegion()
	{
		return atlas.a(22);
	}

	public final org.andengine.opengl.c.d.d getRopeKiteRegion()
	{
		return atlas.a(15);
	}

	public final org.andengine.opengl.c.d.e getKiteTexture()
	{
		// created lazily on first request
		if (kiteTexture == null)
		{
			// The cached value survives later loadTextures calls, which leave it untouched.
			// Calling this method before loadTextures passes a null atlas.
			kiteTexture = createTiledRegion(atlas, 3, 2);
		}

		return kiteTexture;
	}
}
