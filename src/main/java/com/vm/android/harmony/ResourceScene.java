package com.vm.android.harmony;

import com.vm.android.wallpaper.WallpaperResources;

public class ResourceScene extends WallpaperResources
{
	public ResourceScene(HarmonyWallpaperService paramHarmonyWallpaperService)
	{
		super(paramHarmonyWallpaperService);
	}

	private org.andengine.opengl.c.d.d backgroundRegion;
	private org.andengine.opengl.c.d.e ropeSegmentTexture;
	private org.andengine.opengl.c.d.e dogTexture;
	private org.andengine.opengl.c.d.e kiteTexture;
	private org.andengine.opengl.c.d.e ropeTexture;
	private org.andengine.extension.a.a.a.a.a.i atlas;

	public void loadTextures()
	{
		atlas = loadAtlasFromAssets("textures1.xml");

		backgroundRegion = loadTextureFromRaw(BackgroundIds.backgroundTexture);
		kiteTexture = createTiledRegion(atlas, 1, 23);
		dogTexture = createTiledRegion(atlas, 14, 16);
		ropeTexture = createTiledRegion(atlas, 2, 8);
	}

	protected final org.andengine.extension.a.a.a.a.a.i getAtlas()
	{
		return atlas;
	}

	public final org.andengine.opengl.c.d.d getBackgroundRegion()
	{
		return backgroundRegion;
	}

	public final org.andengine.opengl.c.d.d getFrame19()
	{
		return atlas.a(19);
	}

	public final org.andengine.opengl.c.d.d getFrame20()
	{
		return atlas.a(20);
	}

	public final org.andengine.opengl.c.d.d getFrame21()
	{
		return atlas.a(21);
	}

	public final org.andengine.opengl.c.d.e getDogTexture()
	{
		return dogTexture;
	}

	public final org.andengine.opengl.c.d.e getRopeTexture()
	{
		return ropeTexture;
	}

	public final org.andengine.opengl.c.d.d getFrame0()
	{
		return atlas.a(0);
	}

	public final org.andengine.opengl.c.d.e getKiteTexture()
	{
		return kiteTexture;
	}

	public final org.andengine.opengl.c.d.d getFrame23()
	{
		return atlas.a(23);
	}

	public final org.andengine.opengl.c.d.d getFrame24()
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

	public final org.andengine.opengl.c.d.d getFrame25()
	{
		return atlas.a(25);
	}

	public final org.andengine.opengl.c.d.d getFrame22()
	{
		return atlas.a(22);
	}

	public final org.andengine.opengl.c.d.d getFrame15()
	{
		return atlas.a(15);
	}

	public final org.andengine.opengl.c.d.e getRopeSegmentTexture()
	{
		// created lazily on first request
		if (ropeSegmentTexture == null)
		{
			ropeSegmentTexture = createTiledRegion(atlas, 3, 2);
		}

		return ropeSegmentTexture;
	}
}
