package com.vm.android.settings;

/**
 * Defaults of the string on/off preferences, and how they read; an instance
 * is a plain on/off setting.
 */
public class SettingsDefaults {
	private final boolean enabled;

	public SettingsDefaults() {
		this(true);
	}

	public SettingsDefaults(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Returned as strings because the on/off preferences are stored as strings.
	 */
	public static String getDefaultParallax() {
		return "true";
	}

	public static String getDefaultSound() {
		return "true";
	}

	public static boolean isEnabled(String value) {
		// Only "true", in any case, is on. Null and every other string are off.
		return Boolean.parseBoolean(value);
	}
}
