/* Stand-in for AndEngine (obfuscated names as the project uses them): stream opener. */
package org.andengine.d.a.b.a;

public interface a {
	java.io.InputStream a() throws java.io.IOException;
}
