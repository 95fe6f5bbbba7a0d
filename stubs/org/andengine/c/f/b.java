/* Stand-in for AndEngine (obfuscated names as the project uses them): animation listener. */
package org.andengine.c.f;

/**
 * It has one callback, called only when a finite animation ends; AndEngine's animation listener
 * also reports start, frame changes and finished loops.
 */
public interface b {
	void a();
}
