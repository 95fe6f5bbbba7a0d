/* Stand-in for AndEngine (obfuscated names as the project uses them): update handler matcher. */
package org.andengine.b.b;

public interface e {
	boolean a(d handler);
}
