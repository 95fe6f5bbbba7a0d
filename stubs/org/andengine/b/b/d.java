/* Stand-in for AndEngine (obfuscated names as the project uses them): update handler. */
package org.andengine.b.b;

public interface d {
	void a_(float seconds);
	void b_();
}
