/* Stand-in for AndEngine (obfuscated names as the project uses them): engine options. */
package org.andengine.b.c;

public class b {
	private final org.andengine.b.a.a_2 mCamera;

	public b(org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) { mCamera = camera; }
	public org.andengine.b.a.a_2 a() { return mCamera; }
}
