/* Stand-in for AndEngine (obfuscated names as the project uses them): resolution policy. */
package org.andengine.b.c.a;

public class b {
}
