package com.vm.android.settings;

/** A part of the scene: on or off, and its speed. */
public class Setting extends SpriteSettings {

	public Setting() {
		super();
	}

	/**
	 * The scene setters write an adjusted value back into the Setting they get. SettingsTest shows
	 * 5 raised to 10.
	 */
	public Setting(boolean enabled, int value) {
		super(enabled, value);
	}
}
