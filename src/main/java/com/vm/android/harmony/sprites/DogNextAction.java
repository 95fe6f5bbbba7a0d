/*
 * Serves as the callback DogRandomAction passes with the bark animation. With 80% chance the dog
 * stands at x 45 and DogRandomAction is posted 1000 to 3000 ms later. Otherwise tiles 12 to 15 are
 * played with DogRunAwayAction as the follow-up. Each branch rechecks the settings and hides the
 * dog if it has been disabled.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.animation.AnimationArrays;

final class DogNextAction
	implements org.andengine.c.f.b
{
	final Dog dog;

	DogNextAction(Dog dog1)
	{
		super();
		dog = dog1;
	}

	public final void a()
	{
		if (Math.random() < 0.8D)
		{
			if (dog.settings.isEnabled())
			{
				dog.state = DogState.Standing;
				// The dog is pinned to x 45, where the run-in ends, and its current y is kept.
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
		else if (dog.settings.isEnabled())
		{
			dog.state = DogState.TurningAround;
			dog.b(45F, dog.r());
			dog.b(false);
			dog.a(AnimationArrays.uniformDurations(4,
					2L * dog.getRunDuration()), 12, 15, 0,
					new DogRunAwayAction(dog));
		}
		else
		{
			dog.hide();
		}
	}
}
