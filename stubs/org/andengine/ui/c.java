/* Stand-in for AndEngine (obfuscated names as the project uses them): scene-loaded callback. */
package org.andengine.ui;

public interface c {
	void a(org.andengine.c.d.e scene);
}
