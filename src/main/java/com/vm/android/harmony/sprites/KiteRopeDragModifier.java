/*
 * Swings the kite rope by moving its control points through the ranges 0 to -20 and 10 to 50. The
 * duration comes from the rope's settings. Its b override toggles flipped, so on alternate passes
 * the offsets are applied mirrored. After setting the X values, applyDrag raises the rope start by
 * the lift, keeps the control Y values at one third and two thirds of the way from start to end,
 * refits the lines, and passes the lift to the kite.
 */
package com.vm.android.harmony.sprites;

final class KiteRopeDragModifier extends org.andengine.c.a.b
{
	final KiteRope kiteRope;
	private boolean flipped;

	public KiteRopeDragModifier(KiteRope kiterope)
	{
		// 5 / (value/100): value 20 gives 25 and value 100 gives 5.
		super(5F / (kiterope.settings.getValue() / 100F),
				kiterope.control1SwingFrom, kiterope.control1SwingTo,
				kiterope.control2SwingFrom, kiterope.control2SwingTo);
		flipped = false;
		kiteRope = kiterope;
	}

	protected final void a_(Object obj, float control1Offset, float control2Offset)
	{
		applyDrag(control1Offset, control2Offset);
	}

	protected final void b(Object obj, float control1Offset, float control2Offset)
	{
		flipped = !flipped;
		applyDrag(control1Offset, control2Offset);
	}

	private void applyDrag(float control1Offset, float control2Offset)
	{
		if (flipped)
		{
			kiteRope.controlX1 = kiteRope.ropeStartX + control1Offset;
			kiteRope.controlX2 = kiteRope.ropeEndX + control2Offset;
		}
		else
		{
			// The mirror of the flipped branch. An offset of 0 gives controlX1 = 90 - 20 - 0 = 70,
			// and an offset of -20 gives 90.
			kiteRope.controlX1 = kiteRope.ropeStartX
					+ kiteRope.control1SwingTo
					- (control1Offset - kiteRope.control1SwingFrom);
			kiteRope.controlX2 = kiteRope.ropeEndX + kiteRope.control2SwingTo
					- (control2Offset - kiteRope.control2SwingFrom);
		}
		// Zero when controlX1 sits at 70. For example, controlX1 at 80 gives -20 - (80 - 90) =
		// -10, so ropeStartY becomes -98.
		float lift = kiteRope.control1SwingTo - kiteRope.control1SwingFrom
				- (kiteRope.controlX1 - kiteRope.ropeStartX);
		kiteRope.ropeStartY = kiteRope.ropeStartRestY + lift;
		kiteRope.controlY1 = kiteRope.ropeStartY
				+ (kiteRope.ropeEndY - kiteRope.ropeStartY) / 3F;
		kiteRope.controlY2 = kiteRope.ropeStartY
				+ ((kiteRope.ropeEndY - kiteRope.ropeStartY) * 2.0F) / 3F;
		kiteRope.updateRope();
		// Requires the kite set by attachKite; without it this call throws.
		kiteRope.kite.d(lift);
	}

	public final String toString()
	{
		return "kiteRopeModifier";
	}
}
