/* Stand-in for AndEngine (obfuscated names as the project uses them): entity matcher. */
package org.andengine.c;

public interface e_2 {
	boolean a(c_2 entity);
}
