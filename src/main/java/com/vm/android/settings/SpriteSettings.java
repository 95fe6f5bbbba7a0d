package com.vm.android.settings;

/** A sprite's setting: on or off, and a value (its speed, in percent). */
public class SpriteSettings {
	private final boolean enabled;
	private int value;

	public SpriteSettings() {
		this(true, 50);
	}

	public SpriteSettings(boolean enabled, int value) {
		this.enabled = enabled;
		this.value = value;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final int getValue() {
		return this.value;
	}

	public final void setValue(int value) {
		this.value = value;
	}
}
