/*
 * Base for loading graphics against a Gles2WallpaperService: loading an atlas from assets, a
 * single texture region from a raw resource, splitting one atlas entry into equal frames, and
 * building a font. The two loaders log a failure and return null instead of throwing, so callers
 * must check the result. Each loader uses service.x() when creating its texture or atlas.
 */
package com.vm.android.wallpaper;

import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.c.a_2;

public abstract class WallpaperResources {
	Gles2WallpaperService service;
	
	public WallpaperResources(Gles2WallpaperService service) {
		this.service = service;
	}

	

	// =====================================================
	// Methods
	// =====================================================
	/**
	 * Loads a texture atlas from the given asset path.
	 * 
	 * @return the loaded atlas, or null if it could not be loaded
	 */
	protected final org.andengine.extension.a.a.a.a.a.i loadAtlasFromAssets(String atlasName) {
		// Stays null when the atlas call throws, which is the only failure this method catches.
		org.andengine.extension.a.a.a.a.a.i atlas=null;
		
		try {
			org.andengine.extension.a.a.a.a.a.b t = new org.andengine.extension.a.a.a.a.a.c(
					service.x()).a(service.getAssets(), atlasName);
			t.b();
			atlas=t.a();
		} catch (org.andengine.extension.a.a.a.a.a.a.a e) {
			org.andengine.d.e.a.a(e);
		}

		return atlas;
	}

	/**
	 * Reads from a raw resource one sprite into a TextureRegion
	 * 
	 * @return TextureRegion of bitmap resource, or null if it could not be read
	 */
	protected final org.andengine.opengl.c.d.d loadTextureFromRaw(int resId) {
		org.andengine.opengl.c.d.d region = null;
		try {
			org.andengine.opengl.c.b.a texture = new org.andengine.opengl.c.b.a(
					service.x(),
					new RawResourceSource(this, resId));
			// The region is built from the texture's b() and c() values at origin 0,0, so it
			// covers the whole texture.
			texture.g();
			region = new org.andengine.opengl.c.d.d(texture,
					0, 0, texture.b(), texture.c(), false);
		} catch (IOException e) {
			org.andengine.d.e.a.a(e);
		}
		return region;
	}

	/**
	 * Splits the atlas entry at the given index horizontally into count frames.
	 */
	protected static org.andengine.opengl.c.d.e createTiledRegion(org.andengine.extension.a.a.a.a.a.i atlas, int index,
			int count) {
		org.andengine.extension.a.a.a.a.a.j sprite = atlas.a(index);
		a_2 texture = sprite.c();
		int x = (int) sprite.k();
		int y = (int) sprite.l();
		int width = (int) sprite.d();
		int height = (int) sprite.e();
		boolean flipped = sprite.j();
		org.andengine.opengl.c.d.b[] textureRegions = new org.andengine.opengl.c.d.b[count];

		// Integer division drops any remainder, so width 302 with count 4 gives four 75-pixel
		// frames and 2 unused pixels; count must be positive or this division throws.
		int frameWidth = width / count;
		int frameHeight = height/1;
		for (int i = 0; i < count; i++) {
			// The inner loop runs once with j = 0, so positionIndex equals i and every frame sits
			// on a single row.
			for (int j = 0; j <=0; j++) {
				int positionIndex = i+j*count;
				int textureX = 0;
				int textureY = 0;
				if (!flipped) {
					textureX = x + i * frameWidth;
					textureY = y + j*frameHeight;
				} else {
					// For flipped entries the frames step along y by frameWidth, and with j = 0
					// textureX reduces to x + height - height = x.
					textureX = x+height-(j+1)*frameHeight;
					textureY = y + i * frameWidth;
				}

				textureRegions[positionIndex] = new org.andengine.opengl.c.d.d(
						texture, textureX, textureY,
						frameWidth, frameHeight, flipped);
			}
		}

		return new org.andengine.opengl.c.d.e(texture, textureRegions);
	}

	protected final org.andengine.opengl.a.a_2 createFont(int fontSize) {
		org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(
				service.x(), org.andengine.opengl.c.f.f);
		org.andengine.opengl.a.a_2 font = new org.andengine.opengl.a.a_2(
				service.y(),
				fontTexture, Typeface.create("Impact", Typeface.BOLD), fontSize);
		// The texture is registered with service.x() and the font with service.y() before the font
		// is returned.
		service.x().a(fontTexture);
		service.y().a(font);
		return font;
	}

}
