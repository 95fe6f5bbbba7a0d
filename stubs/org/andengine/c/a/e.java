/* Stand-in for AndEngine (obfuscated names as the project uses them): modifier matcher (either form may be implemented). */
package org.andengine.c.a;

public interface e {
	default boolean a(Object o) { return a((org.andengine.d.h.e) o); }
	default boolean a(org.andengine.d.h.e m) { return false; }
}
