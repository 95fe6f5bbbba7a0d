package com.vm.android.settings;

/** The extra kites: how many; none means off. */
public final class ExtrasConfig {
	private final byte count;

	public ExtrasConfig(byte count) {
		this.count = count;
	}

	public boolean isEnabled() {
		// A negative count is off too, and the byte cast of a large number can produce one.
		return this.count > 0;
	}

	public int getCount() {
		return this.count;
	}
}
