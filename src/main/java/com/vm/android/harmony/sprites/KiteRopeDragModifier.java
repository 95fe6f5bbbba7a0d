package com.vm.android.harmony.sprites;

final class KiteRopeDragModifier extends org.andengine.c.a.b
{
	final KiteRope kiteRope;
	private boolean flipped;

	public KiteRopeDragModifier(KiteRope kiterope)
	{
		super(5F / (kiterope.settings.getValue() / 100F),
				kiterope.swingOffsetX, kiterope.swingOffsetY,
				kiterope.swingMaxX, kiterope.swingMaxY);
		flipped = false;
		kiteRope = kiterope;
	}

	protected final void a_(Object obj, float f, float f1)
	{
		applyDrag(f, f1);
	}

	protected final void b(Object obj, float f, float f1)
	{
		flipped = !flipped;
		applyDrag(f, f1);
	}

	private void applyDrag(float f, float f1)
	{
		if (flipped)
		{
			kiteRope.controlX1 = kiteRope.ropeStartX + f;
			kiteRope.controlX2 = kiteRope.ropeEndX + f1;
		}
		else
		{
			kiteRope.controlX1 = kiteRope.ropeStartX
					+ kiteRope.swingOffsetY
					- (f - kiteRope.swingOffsetX);
			kiteRope.controlX2 = kiteRope.ropeEndX + kiteRope.swingMaxY
					- (f1 - kiteRope.swingMaxX);
		}
		float f2 = kiteRope.swingOffsetY - kiteRope.swingOffsetX
				- (kiteRope.controlX1 - kiteRope.ropeStartX);
		kiteRope.ropeMidY = kiteRope.ropeStartY + f2;
		kiteRope.controlY1 = kiteRope.ropeMidY
				+ (kiteRope.ropeEndY - kiteRope.ropeMidY) / 3F;
		kiteRope.controlY2 = kiteRope.ropeMidY
				+ ((kiteRope.ropeEndY - kiteRope.ropeMidY) * 2.0F) / 3F;
		kiteRope.updateRope();
		kiteRope.kite.d(f2);
	}

	public final String toString()
	{
		return "kiteRopeModifier";
	}
}
