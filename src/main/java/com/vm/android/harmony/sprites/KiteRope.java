package com.vm.android.harmony.sprites;

import com.vm.android.harmony.HarmonyWallpaperService;
import com.vm.android.settings.SpriteSettings;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

public final class KiteRope extends a_2
{
	public KiteRope(HarmonyWallpaperService harmonyWallpaperService)
	{
		super(0.0F, 0.0F);

		ropeSegments = 12;
		settings = new SpriteSettings();
		swingOffsetX = 0.0F;
		swingOffsetY = -20F;
		swingMaxX = 10F;
		swingMaxY = 50F;
		ropeStartX = 90F;
		ropeStartY = -88F;
		ropeMidY = -88F;
		ropeEndX = 81F;
		ropeEndY = 73F;
		controlX1 = getRopeX(ropeSegments / 3);
		controlY1 = getRopeY(ropeSegments / 3);
		controlX2 = getRopeX(ropeSegments * 2 / 3);
		controlY2 = getRopeY(ropeSegments * 2 / 3);
		ropePoints = new ArrayList<org.andengine.c.c.a_2>();

		for (int j = 0; j < ropeSegments; j++)
		{
			org.andengine.c.c.a_2 line = new org.andengine.c.c.a_2(
					getRopeX(j), getRopeY(j), getRopeX(j + 1),
					getRopeY(j + 1),
					harmonyWallpaperService.w());
			line.x();
			ropePoints.add(line);
			c(line);
		}

		controlX1 -= 10F;
		updateRope();
		controlX2 += 40F;
		updateRope();
	}

	private float getRopeX(int i)
	{
		return ropeStartX + ((ropeEndX - ropeStartX) * (float) i)
				/ (float) ropeSegments;
	}

	private float getRopeY(int i)
	{
		return ropeMidY + ((ropeEndY - ropeMidY) * (float) i)
				/ (float) ropeSegments;
	}

	private int ropeSegments;
	SpriteSettings settings;
	float swingOffsetX;
	float swingOffsetY;
	float swingMaxX;
	float swingMaxY;
	c_2 kite;
	float ropeStartX;
	float ropeStartY;
	float ropeMidY;
	float ropeEndX;
	float ropeEndY;
	float controlX1;
	float controlY1;
	float controlX2;
	float controlY2;
	private List<org.andengine.c.c.a_2> ropePoints;

	public final void attachKite(c_2 kite1)
	{
		kite = kite1;
		ropePoints.get(0).c(kite1);
		kite1.c(-kite1.q(), -kite1.r());
	}

	public final void applySettings(SpriteSettings ropeSettings)
	{
		ropeSettings.setValue((int) (20D + ropeSettings.getValue() * 0.8D));
		settings = ropeSettings;
		a(ropeSettings.isEnabled());
		a(new KiteRopeMatcher(this));
		if (ropeSettings.isEnabled())
		{
			a(new KiteRopeModifier(this,
					new KiteRopeDragModifier(this)));
		}
	}

	// lays the line segments along a cubic Bezier curve through the control points
	final void updateRope()
	{
		for (int j = 0; j <= ropeSegments; j++)
		{
			float f = (float) j / ropeSegments;
			float f1 = 1.0F - f;
			float f2 = f * f;
			float f3 = f1 * f1;
			float f4 = f3 * f1;
			float f5 = f2 * f;
			float f6 = f * (f3 * 3F);
			float f7 = f1 * 3F * f2;
			float f8 = f4 * ropeStartX + f6 * controlX1 + f7 * controlX2
					+ f5 * ropeEndX;
			float f9 = f4 * ropeMidY + f6 * controlY1 + f7 * controlY2 + f5
					* ropeEndY;
			if (j == 0)
			{
				org.andengine.c.c.a_2 segment = ropePoints.get(0);
				segment.a(f8, f9, segment.e(), segment.f());
			}
			else if (j == 1)
			{
				org.andengine.c.c.a_2 segment = ropePoints.get(j - 1);
				segment.a(segment.c(), segment.d(), f8, f9);
			}
			else
			{
				org.andengine.c.c.a_2 previous = ropePoints.get(j - 2);
				org.andengine.c.c.a_2 current = ropePoints.get(j - 1);
				current.a(previous.e(), previous.f(), f8, f9);
			}
		}
	}
}
