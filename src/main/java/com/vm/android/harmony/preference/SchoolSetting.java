package com.vm.android.harmony.preference;

import com.vm.android.settings.Setting;

/** The birds: on or off, speed, how many fly and whether in formation. */
public final class SchoolSetting extends Setting {
	private final int count;
	private final boolean formation;

	public SchoolSetting() {
		// 9 birds matches the "schoolSize" default that SettingsTest finds written on first run.
		this(true, 50, 9, false);
	}

	public SchoolSetting(boolean enabled, int value, int count,
			boolean formation) {
		// The value is the speed, and the scene setters may change it in place.
		super(enabled, value);
		this.count = count;
		this.formation = formation;
	}

	public int getCount() {
		return this.count;
	}

	public boolean isInFormation() {
		return this.formation;
	}
}
