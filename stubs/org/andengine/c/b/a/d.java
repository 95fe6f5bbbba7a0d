/* Stand-in for AndEngine (obfuscated names as the project uses them): particle emitter (random point in the 900 x 800 scene). */
package org.andengine.c.b.a;

public class d {
	public float[] a() { return new float[] { (float) (Math.random() * 900), (float) (Math.random() * 800) }; }
}
