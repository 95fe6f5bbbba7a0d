/*
 * Lists six dog states, declared from Hidden through RunningAway.
 */
package com.vm.android.harmony.sprites;

public enum DogState
{
	Hidden, RunningInto, Standing, Barking, TurningAround, RunningAway
}
