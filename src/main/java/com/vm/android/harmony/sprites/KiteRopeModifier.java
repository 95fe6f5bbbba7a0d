/*
 * Passes its second argument to the base constructor, keeps the rope, and reports a fixed
 * toString.
 */
package com.vm.android.harmony.sprites;

final class KiteRopeModifier extends org.andengine.c.a.f
{
	final KiteRope kiteRope;

	KiteRopeModifier(KiteRope kiterope, org.andengine.c.a.d d)
	{
		super(d);
		kiteRope = kiterope;
	}

	public final String toString()
	{
		return "kiteRopeModifier";
	}
}
