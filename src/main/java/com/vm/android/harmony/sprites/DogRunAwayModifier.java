/*
 * A modifier built with the dog's current x as its start and 513 as its end, over a duration
 * chosen by Dog.runAway. Its b_ override applies nine run durations from getRunDuration. Its a
 * override resets the frame and calls hide, which schedules DogIdleTask.
 */
package com.vm.android.harmony.sprites;

import com.vm.android.animation.AnimationArrays;

import org.andengine.c.c_2;

final class DogRunAwayModifier extends org.andengine.c.a.h
{
	final Dog dog;

	DogRunAwayModifier(Dog dog1, float duration, float fromX)
	{
		super(duration, fromX, 513F);
		dog = dog1;
	}

	protected final void a(Object obj)
	{
		super.a((c_2) obj);
		dog.c(0);
		dog.hide();
	}

	@Override
	protected final void b_(Object obj)
	{
		super.b_((c_2) obj);
		dog.a(AnimationArrays.uniformDurations(9, dog.getRunDuration()));
	}

	/**
	 * This tag is what DogModifierMatcher compares against, so changing it stops clearModifiers
	 * from selecting this modifier.
	 */
	public final String toString()
	{
		return "dogModifier";
	}
}
