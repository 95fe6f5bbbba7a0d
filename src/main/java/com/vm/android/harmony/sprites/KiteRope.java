/*
 * Draws a kite string as 12 line objects fitted to a cubic Bezier curve running from (90, -88) to
 * (81, 73) and shaped by two control points. The constructor first lays the lines on a straight
 * path, then bends the curve once. After that, KiteRopeDragModifier changes the control points and
 * the start height and calls updateRope to refit the lines. attachKite hands the kite to the first
 * line. applySettings remaps the speed value, shows or hides the rope, and installs a new swing
 * modifier.
 */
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

		// Must be set before getRopeX and getRopeY run, because both divide by it.
		ropeSegments = 12;
		settings = new SpriteSettings();
		control1SwingFrom = 0.0F;
		control1SwingTo = -20F;
		control2SwingFrom = 10F;
		control2SwingTo = 50F;
		ropeStartX = 90F;
		ropeStartRestY = -88F;
		ropeStartY = -88F;
		ropeEndX = 81F;
		ropeEndY = 73F;
		// The control points start on the straight path at segments 4 and 8 of 12. For example,
		// controlX1 = 90 + (81 - 90)×4/12 = 87, and controlX2 = 84.
		controlX1 = getRopeX(ropeSegments / 3);
		controlY1 = getRopeY(ropeSegments / 3);
		controlX2 = getRopeX(ropeSegments * 2 / 3);
		controlY2 = getRopeY(ropeSegments * 2 / 3);
		ropeLines = new ArrayList<org.andengine.c.c.a_2>();

		// Line j joins path points j and j+1, so the 12 lines cover points 0 to 12.
		for (int j = 0; j < ropeSegments; j++)
		{
			org.andengine.c.c.a_2 line = new org.andengine.c.c.a_2(
					getRopeX(j), getRopeY(j), getRopeX(j + 1),
					getRopeY(j + 1),
					harmonyWallpaperService.w());
			line.x();
			ropeLines.add(line);
			c(line);
		}

		// The net bend moves controlX1 from 87 to 77 and controlX2 from 84 to 124, with the lines
		// refitted after each shift.
		controlX1 -= 10F;
		updateRope();
		controlX2 += 40F;
		updateRope();
	}

	/**
	 * Linear interpolation: i = 0 gives ropeStartX and i = ropeSegments gives ropeEndX.
	 */
	private float getRopeX(int i)
	{
		return ropeStartX + ((ropeEndX - ropeStartX) * (float) i)
				/ (float) ropeSegments;
	}

	private float getRopeY(int i)
	{
		return ropeStartY + ((ropeEndY - ropeStartY) * (float) i)
				/ (float) ropeSegments;
	}

	private int ropeSegments;
	SpriteSettings settings;
	float control1SwingFrom;
	float control1SwingTo;
	float control2SwingFrom;
	float control2SwingTo;
	/**
	 * Null until attachKite runs. KiteRopeDragModifier reads it, so attachKite must come before
	 * that modifier runs.
	 */
	c_2 kite;
	float ropeStartX;
	/**
	 * The rest height. KiteRopeDragModifier sets ropeStartY to this value plus its lift.
	 */
	float ropeStartRestY;
	float ropeStartY;
	float ropeEndX;
	float ropeEndY;
	float controlX1;
	float controlY1;
	float controlX2;
	float controlY2;
	private List<org.andengine.c.c.a_2> ropeLines;

	public final void attachKite(c_2 kite1)
	{
		kite = kite1;
		ropeLines.get(0).c(kite1);
		// Offsets the kite by its own negated q() and r().
		kite1.c(-kite1.q(), -kite1.r());
	}

	public final void applySettings(SpriteSettings ropeSettings)
	{
		// Maps v to (int)(20 + 0.8v), so 0 gives 20, 50 gives 60 and 100 gives 100. The object is
		// changed in place, so calling this twice remaps the value twice.
		ropeSettings.setValue((int) (20D + ropeSettings.getValue() * 0.8D));
		settings = ropeSettings;
		a(ropeSettings.isEnabled());
		// KiteRopeMatcher selects objects tagged "kiteRopeModifier", the tag that
		// KiteRopeDragModifier returns.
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
		// Runs through points 0 to ropeSegments inclusive, which is 13 points for 12 lines.
		for (int j = 0; j <= ropeSegments; j++)
		{
			float t = (float) j / ropeSegments;
			float u = 1.0F - t;
			float t2 = t * t;
			float u2 = u * u;
			float u3 = u2 * u;
			float t3 = t2 * t;
			// These are the cubic Bernstein weights 3t(1-t)² and 3t²(1-t). At t = 0.5, u3 and t3
			// are 0.125 and w1 and w2 are 0.375.
			float w1 = t * (u2 * 3F);
			float w2 = u * 3F * t2;
			float x = u3 * ropeStartX + w1 * controlX1 + w2 * controlX2
					+ t3 * ropeEndX;
			float y = u3 * ropeStartY + w1 * controlY1 + w2 * controlY2 + t3
					* ropeEndY;
			if (j == 0)
			{
				org.andengine.c.c.a_2 segment = ropeLines.get(0);
				segment.a(x, y, segment.e(), segment.f());
			}
			else if (j == 1)
			{
				org.andengine.c.c.a_2 segment = ropeLines.get(j - 1);
				segment.a(segment.c(), segment.d(), x, y);
			}
			else
			{
				org.andengine.c.c.a_2 previous = ropeLines.get(j - 2);
				org.andengine.c.c.a_2 current = ropeLines.get(j - 1);
				current.a(previous.e(), previous.f(), x, y);
			}
		}
	}
}
