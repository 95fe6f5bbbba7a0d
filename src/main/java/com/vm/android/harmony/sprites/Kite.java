/*
 * Moves a kite sprite around an area of 900 by 800. Each call to a(float) adds velocity times the
 * elapsed seconds to the position; each velocity component lies between -20 and 20. About once per
 * elapsed second there is a 10% chance of a new velocity, which is flipped to point back inward if
 * the kite is past an edge. While m() is false, each second has a 5% chance of calling a(true).
 * handleTouch either grabs the kite, starting the hold and scale modifiers, or steers it toward
 * the touch.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.harmony.HarmonyWallpaperService;

import org.andengine.c.f.a_2;

public final class Kite extends a_2
{
	private float velocityX;
	private float velocityY;
	/**
	 * Random in [0.4, 1.0). KiteScaleModifier reapplies it, and larger values make steering
	 * slower.
	 */
	float scale;
	/**
	 * Counts seconds and resets once it passes 1, so a new velocity is tried about once per
	 * second.
	 */
	private float changeTimer;
	/**
	 * Accumulates only while m() is false, and is cleared by a(false).
	 */
	private float hiddenTimer;

	public Kite(HarmonyWallpaperService harmonyWallpaperService)
	{
		super(0, 0, harmonyWallpaperService.getResourceScene()
				.getKiteTexture(), harmonyWallpaperService.w());

		velocityX = 0.0F;
		velocityY = 0.0F;
		changeTimer = 0.0F;
		hiddenTimer = 0.0F;
		touched = false;
		a(770, 1);
		scale = 0.4F + (float) (Math.random() * 0.6D);
		g(scale);
		a(5);
		randomizeVelocity();
		d(0);
	}

	private boolean touched;

	public final void c_()
	{
		super.c_();

		// Picks a random x in [0, 900 - h()) and y in [0, 800 - i()).
		b((float) ((900F - h()) * Math.random()));
		c((float) ((800F - i()) * Math.random()));
	}

	private void randomizeVelocity()
	{
		// Math.random() * 40 - 20 puts each component in [-20, 20).
		velocityX = (float) (Math.random() * 40D + -20D);
		velocityY = (float) (Math.random() * 40D + -20D);
	}

	protected final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);

		// Steps longer than one second are ignored entirely, timers included, so a long gap
		// between updates causes no jump.
		if (!(secondsElapsed > 1.0F))
		{
			changeTimer += secondsElapsed;

			if (changeTimer > 1.0F)
			{
				changeTimer = 0.0F;
				// Roughly a 10% chance on each one-second check.
				if (Math.random() > 0.9D)
				{
					randomizeVelocity();
					// keep the new direction pointing back into the visible area
					if (velocityX < 0.0F && q() < 0.0F)
					{
						velocityX = -velocityX;
					}
					else if (velocityX > 0.0F && q() > 900F - h())
					{
						velocityX = -velocityX;
					}

					if (velocityY < 0.0F && r() < 0.0F)
					{
						velocityY = -velocityY;
					}
					else if (velocityY > 0.0F && r() > 800F - i())
					{
						velocityY = -velocityY;
					}
				}
			}

			// For example, velocityX 20 over 0.016 s moves x by 0.32.
			b(q() + velocityX * secondsElapsed);
			c(r() + velocityY * secondsElapsed);

			if (!m())
			{
				hiddenTimer += secondsElapsed;
				if (hiddenTimer > 1.0F)
				{
					hiddenTimer = 0.0F;
					// Roughly a 5% chance on each one-second check.
					if (Math.random() > 0.95D)
					{
						a(true);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when m() is true and the touch falls inside a square of side h() centred
	 * on (q()+t(), r()+u()). The first such hit sets touched and starts KiteHoldModifier, plus a
	 * scale change from scale to 1.5×scale. Later hits return true without adding those modifiers
	 * again until a(false) clears touched. A miss returns false and sets a new velocity toward the
	 * touch.
	 */
	public final boolean handleTouch(float touchX, float touchY)
	{
		boolean handled = false;

		if (m())
		{
			float sensitivity = h() / 2.0F;

			if (touchX > q() + t() - sensitivity
					&& touchX < q() + t() + sensitivity
					&& touchY > r() + u() - sensitivity
					&& touchY < sensitivity + (r() + u()))
			{
				if (!touched)
				{
					touched = true;
					d(1);
					a(new KiteHoldModifier(this));
					a(new KiteScaleModifier(this, scale, scale * 1.5F));
				}

				handled = true;
			}
			else
			{
				// steer towards the touch point
				float deltaX = touchX - (q() + t());
				float deltaY = touchY - (r() + u());
				float distance = (float) Math.hypot(deltaX, deltaY);
				// The speed is (1 - 0.6×scale)×40: a scale of 0.4 gives 30.4 and a scale of 1.0
				// gives 16.
				velocityX = deltaX * ((1.0F - scale * 0.6F) * 40F) / distance;
				velocityY = (1.0F - scale * 0.6F) * 40F * deltaY / distance;
			}
		}

		return handled;
	}
	
	/**
	 * Hiding clears touched, so the next grab after reappearing starts the hold and scale
	 * modifiers again.
	 */
	public final void a(boolean visible)
	{
		super.a(visible);
		if (!visible)
		{
			hiddenTimer = 0.0F;
			touched = false;
			h(1.0F);
		}
		else
		{
			d(0);
		}
	}
}
