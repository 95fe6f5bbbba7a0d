/* Stand-in for AndEngine (obfuscated names as the project uses them): easing (in-out sine). */
package org.andengine.d.h.a;

public class b {
	private static final b INSTANCE = new b();
	public static b a() { return INSTANCE; }
	public float a(float p) { return (float) ((1 - Math.cos(Math.PI * p)) / 2); }
}
