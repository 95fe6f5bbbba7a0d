/*
 * Mirrors DogRunAwayModifier but ends at x 45. Its a override puts the dog into the Standing state
 * and posts DogRandomAction after 1000 to 3000 ms, or hides the dog if its settings were disabled
 * during the run.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.animation.AnimationArrays;

import org.andengine.c.c_2;

final class DogRunInModifier extends org.andengine.c.a.h
{
	final Dog dog;

	DogRunInModifier(Dog dog1, float duration, float fromX)
	{
		super(duration, fromX, 45F);
		dog = dog1;
	}

	protected final void a(Object obj)
	{
		super.a((c_2) obj);
		dog.c(0);
		// Checked again here because applySettings may have disabled the dog after this run
		// started.
		if (dog.settings.isEnabled())
		{
			dog.state = DogState.Standing;
			dog.b(45F, dog.r());
			dog.b(false);
			dog.c(9);
			dog.d(9);
			dog.getHandler().postDelayed(
					new DogRandomAction(dog),
					(long) (1000D + Math.random() * 2000D));
		}
		else
		{
			dog.hide();
		}
	}

	@Override
	protected final void b_(Object obj)
	{
		super.b_((c_2) obj);
		dog.a(AnimationArrays.uniformDurations(9, dog.getRunDuration()));
	}

	/**
	 * Shares the "dogModifier" tag with DogRunAwayModifier, so a single matcher selects either
	 * one.
	 */
	public final String toString()
	{
		return "dogModifier";
	}
}
