/*
 * Posted on the handler after the dog has stood for a while. With 80% chance it barks and hands
 * off to DogNextAction. Otherwise it turns around toward DogRunAwayAction. Both branches recheck
 * the settings, so a dog disabled in the meantime hides instead.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.animation.AnimationArrays;

final class DogRandomAction implements Runnable
{
	final Dog dog;

	DogRandomAction(Dog dog1)
	{
		super();
		dog = dog1;
	}

	public final void run()
	{
		if (Math.random() < 0.8D)
		{
			if (dog.settings.isEnabled())
			{
				dog.state = DogState.Barking;
				dog.b(45F, dog.r());
				dog.b(false);
				dog.c(9);
				// Math.random() is below 1, so truncating 1 + r*3 gives 1, 2 or 3.
				int k = (int) (1.0D + Math.random() * 3D);
				// The frame durations are twice getRunDuration, for example 280 at value 50.
				dog.a(AnimationArrays.alternateDurations(3,
						2L * dog.getRunDuration()), AnimationArrays.tileSequence(3, 9),
						k, new DogNextAction(dog));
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
