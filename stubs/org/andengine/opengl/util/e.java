/* Stand-in for AndEngine (obfuscated names as the project uses them): GL state. */
package org.andengine.opengl.util;

public class e {
}
