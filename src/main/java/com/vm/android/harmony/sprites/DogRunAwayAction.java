/*
 * Engine callback whose a() tells the held dog to run away.
 */
package com.vm.android.harmony.sprites;

final class DogRunAwayAction
	implements org.andengine.c.f.b
{
	final Dog dog;

	DogRunAwayAction(Dog dog1)
	{
		super();
		dog = dog1;
	}

	public final void a()
	{
		dog.runAway();
	}
}
