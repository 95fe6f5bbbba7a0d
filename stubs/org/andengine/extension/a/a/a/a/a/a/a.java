/* Stand-in for AndEngine (obfuscated names as the project uses them): texture pack loading failure. */
package org.andengine.extension.a.a.a.a.a.a;

public class a extends Exception {
	public a(Throwable cause) { super(cause); }
}
