/* Stand-in for AndEngine (obfuscated names as the project uses them): vertex buffer object manager. */
package org.andengine.opengl.d;

public class e {
}
