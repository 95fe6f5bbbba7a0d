/*
 * Matches objects whose toString is "kiteRopeModifier", the tag KiteRopeDragModifier returns;
 * KiteRope.applySettings passes it to a.
 */
package com.vm.android.harmony.sprites;

final class KiteRopeMatcher implements org.andengine.c.a.e
{
	final KiteRope kiteRope;

	KiteRopeMatcher(KiteRope kiterope)
	{
		super();
		kiteRope = kiterope;
	}

	public final boolean a(Object obj)
	{
		return "kiteRopeModifier".equals(obj.toString());
	}
}
