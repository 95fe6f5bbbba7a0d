package com.vm.android.settings;

/** {@link SpriteSettings} under the names the scene uses. */
public class Setting extends SpriteSettings {

	public Setting() {
		super();
	}

	public Setting(boolean enabled, int value) {
		super(enabled, value);
	}

	public final boolean d() {
		return this.isEnabled();
	}

	public final int e() {
		return this.getValue();
	}

	public final void b(int value) {
		this.setValue(value);
	}
}
