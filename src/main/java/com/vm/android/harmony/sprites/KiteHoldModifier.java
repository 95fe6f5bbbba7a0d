/*
 * Modifier whose hook runs the base step on the cast object, then calls kite.a(false).
 */
package com.vm.android.harmony.sprites;

import org.andengine.c.c_2;

final class KiteHoldModifier extends org.andengine.c.a.a
{
	final Kite kite;

	KiteHoldModifier(Kite kite)
	{
		super(1.0F, 1.0F);
		this.kite = kite;
	}

	protected final void a(Object obj)
	{
		super.a((c_2) obj);
		kite.a(false);
	}
}
