/*
 * Moves a dog sprite through states kept in the state field: hidden, running in, standing,
 * barking, turning around and running away. Running in and running away use modifier objects whose
 * toString is "dogModifier", which lets clearModifiers select both. Pauses are Runnables posted on
 * the handler. Speed follows the settings value, which applySettings remaps into the range 50 to
 * 100.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.harmony.HarmonyWallpaperService;
import com.vm.android.settings.SpriteSettings;
import com.vm.android.wallpaper.HandlerScene;

public final class Dog extends HandlerScene
{
	public Dog(org.andengine.opengl.c.d.e textureregion, HarmonyWallpaperService harmonyWallpaperService)
	{
		super(textureregion, harmonyWallpaperService.w());
		state = DogState.Hidden;
		settings = new SpriteSettings();
	}

	public final void applySettings(SpriteSettings dogSettings)
	{
		// Maps a raw value v to 50 + v/2 using integer division, so 0 gives 50, 37 gives 68 and
		// 100 gives 100. The object passed in is changed in place, so remapping it again turns 0
		// into 50 and then 75.
		dogSettings.setValue(50 + dogSettings.getValue() / 2);
		settings = dogSettings;

		a(dogSettings.isEnabled());
		if (dogSettings.isEnabled())
		{
			// A run in progress is restarted from the current x, so it continues at the new speed.
			// Standing and barking are left alone.
			if (DogState.RunningInto.equals(state))
			{
				clearModifiers();
				runIntoScreen();
			}
			else if (DogState.RunningAway.equals(state))
			{
				clearModifiers();
				runAway();
			}
		}
		else
		{
			clearModifiers();
			hide();
		}
	}

	private float getSpeedFactor()
	{
		// Multiplying and dividing by 100 cancel out, so the factor equals the value, which is 50
		// to 100 after applySettings.
		return settings.getValue() * 100F / 100F;
	}

	final long getRunDuration()
	{
		// At value 50 this gives 70 / 0.5 = 140; at value 100 it gives 70.
		return (long) (70F / (settings.getValue() / 100F));
	}

	/**
	 * Parks the dog at x 513, keeping its y, and posts DogIdleTask after 5000 to 15000 ms.
	 */
	final void hide()
	{
		state = DogState.Hidden;
		c(0);
		b(513F, r());
		getHandler().postDelayed(new DogIdleTask(this),
				(long) (5000D + Math.random() * 10000D));
	}

	/**
	 * Does nothing unless the dog is enabled and hidden, so calling it during a run does not
	 * restart the run.
	 */
	public final void appear()
	{
		if (settings.isEnabled())
		{
			if (DogState.Hidden.equals(state))
			{
				b(513F, r());
				runIntoScreen();
			}
		}
	}

	private void clearModifiers()
	{
		a(new DogModifierMatcher(this));
		c(0);
	}

	private void runIntoScreen()
	{
		state = DogState.RunningInto;
		b(true);
		// The distance left to x 45 divided by speed: from 513 at factor 100, (513 - 45) / 100 =
		// 4.68.
		float duration = (q() - 45F) / getSpeedFactor();
		org.andengine.c.a.h dogRunInModifier = new DogRunInModifier(this, duration, q());
		dogRunInModifier.f();
		a(dogRunInModifier);
	}

	final void runAway()
	{
		if (settings.isEnabled())
		{
			state = DogState.RunningAway;
			b(false);

			// For example, from x 45 at factor 50 this gives (513 - 45) / 50 = 9.36.
			float duration = (513F - q()) / getSpeedFactor();
			org.andengine.c.a.h dogRunAwayModifier = new DogRunAwayModifier(this, duration, q());
			dogRunAwayModifier.f();
			a(dogRunAwayModifier);
		}
		else
		{
			hide();
		}
	}

	/**
	 * Package-private so that the task and modifier classes can move the dog between states.
	 */
	DogState state;
	SpriteSettings settings;
}
