/*
 * Makes its dog appear when run.
 */
package com.vm.android.harmony.sprites;

final class DogIdleTask implements Runnable
{
	final Dog dog;

	DogIdleTask(Dog dog1)
	{
		super();
		dog = dog1;
	}

	public final void run()
	{
		dog.appear();
	}
}
