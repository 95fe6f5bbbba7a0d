/*
 * Hooks the Harmony scene into the wallpaper base class. It fixes a 900 by 800 texture size and
 * builds the resource holder and the scene when resources load. Each preference change becomes a
 * setting object handed to a scene setter. Taps become scene coordinates for the extra kites, and
 * the overridden g() shows the dog and restarts a resting boy.
 */
package com.vm.android.harmony;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vm.android.harmony.preference.SchoolSetting;
import com.vm.android.settings.ExtrasConfig;
import com.vm.android.settings.Setting;
import com.vm.android.settings.SettingsDefaults;
import com.vm.android.wallpaper.Gles2WallpaperService;

public class HarmonyWallpaperService extends Gles2WallpaperService {
	private ResourceScene resources;
	private HarmonyScene scene;

	@Override
	public int getTextureWidth() {
		return 900;
	}

	@Override
	public int getTextureHeight() {
		return 800;
	}

	@Override
	protected void loadResources() {
		// Textures load before the scene is built. Both fields stay null until this runs, so the
		// preference and tap handlers need it to have run first.
		this.resources = new ResourceScene(this);
		this.resources.loadTextures();
		this.scene = new HarmonyScene(this);
	}

	@Override
	protected void loadAssets() {
		// the textures were loaded with the resources: nothing else to load
	}

	@Override
	protected HarmonyScene getWallpaperScene() {
		return this.scene;
	}

	public final ResourceScene getResourceScene() {
		return this.resources;
	}

	@Override
	protected void setDefaults(SharedPreferences preferences) {
		super.setDefaults(preferences);
		PreferenceManager.setDefaultValues(this, PreferenceConstants.NAME,
				MODE_PRIVATE, R.xml.harmony_settings, false);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {
		// Each check below matches by prefix, so "schoolSize" or "schoolFormation" re-reads the
		// whole school setting and "dogSpeed" the dog's; a null key re-applies every setting.
		super.onSharedPreferenceChanged(preferences, key);
		if (changed(key, "effects")) {
			this.scene.setEffects(setting(preferences, "effects"));
		}
		if (changed(key, "school")) {
			this.scene.setSchool(new SchoolSetting(enabled(preferences, "school"),
					number(preferences, "schoolSpeed"), number(preferences,
							"schoolSize"), enabled(preferences, "schoolFormation")));
		}
		if (changed(key, "flying")) {
			this.scene.setFlying(setting(preferences, "flying"));
		}
		if (changed(key, "dog")) {
			this.scene.setDog(setting(preferences, "dog"));
		}
		if (changed(key, "boy")) {
			this.scene.setBoy(setting(preferences, "boy"));
		}
		if (changed(key, "kite")) {
			this.scene.setKite(setting(preferences, "kite"));
		}
		if (changed(key, "particles")) {
			this.scene.setParticles(new SettingsDefaults(enabled(preferences,
					"particles")));
		}
		if (changed(key, "meteorite")) {
			this.scene.setMeteorite(setting(preferences, "meteorite"));
		}
		if (changed(key, "extras")) {
			// The count is cast to a byte: 0 or less disables the extras, and a stored value above
			// 127 wraps, so 200 becomes -56.
			this.scene.setExtras(new ExtrasConfig((byte) number(preferences,
					"extras")));
		}
	}

	/** The scene's settings are named "part" (on/off) and "partSpeed". */
	private static boolean changed(String key, String part) {
		return key == null || key.startsWith(part);
	}

	private static Setting setting(SharedPreferences preferences, String part) {
		return new Setting(enabled(preferences, part), number(preferences,
				part + "Speed"));
	}

	private static boolean enabled(SharedPreferences preferences, String key) {
		// A missing key gives null, which parses as false, so an absent switch reads as off; only
		// "true", in any letter case, reads as on.
		return SettingsDefaults.isEnabled(preferences.getString(key, null));
	}

	private static int number(SharedPreferences preferences, String key) {
		// A missing key reads as 0; a stored string that is not a whole number throws
		// NumberFormatException.
		return Integer.parseInt(preferences.getString(key, "0"));
	}

	@Override
	protected void onTap(int x, int y) {
		this.scene.moveExtras(this.toSceneX(x), this.toSceneY(y));
	}

	@Override
	protected void g() {
		super.g();
		// Skipped before the scene exists or is initialized; the boy is only reset and walked in
		// when he has stopped.
		if (this.scene != null && this.scene.isInitialized()) {
			this.scene.showDog();
			if (!this.scene.isBoyMoving()) {
				this.scene.resetBoy();
				this.scene.walkBoy();
			}
		}
	}
}
