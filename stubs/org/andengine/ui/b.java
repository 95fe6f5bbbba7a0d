/* Stand-in for AndEngine (obfuscated names as the project uses them): game life-cycle callback. */
package org.andengine.ui;

public interface b {
	void a();
}
