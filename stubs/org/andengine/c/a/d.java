/* Stand-in for AndEngine (obfuscated names as the project uses them): entity modifier. */
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class d extends org.andengine.d.h.e {
	protected d(float duration) { super(duration); }
	protected void b_(Object o) { b_((c_2) o); }
	protected void a(Object o) { a((c_2) o); }
	protected void b_(c_2 item) {}
	protected void a(c_2 item) {}
}
