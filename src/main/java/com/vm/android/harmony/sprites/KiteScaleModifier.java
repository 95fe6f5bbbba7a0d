/*
 * Created by Kite.handleTouch to go from scale to 1.5×scale. Its a override reapplies kite.scale
 * through g, the same call Kite's constructor makes.
 */
package com.vm.android.harmony.sprites;

import org.andengine.c.c_2;

final class KiteScaleModifier extends org.andengine.c.a.i
{
	final Kite kite;

	KiteScaleModifier(Kite kite1, float from, float to)
	{
		super(from, to);
		kite = kite1;
	}

	protected final void a(Object obj)
	{
		super.a((c_2) obj);
		kite.g(kite.scale);
	}
}
