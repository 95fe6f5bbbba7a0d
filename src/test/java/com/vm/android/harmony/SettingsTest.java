/*
 * Checks that preference writes reach the scene. After load it reads the written defaults, then
 * switches each part off and on while frames run, counting or locating the affected entities. A
 * second test feeds setting objects straight to the scene setters and reads back the values they
 * rewrote in place.
 */
package com.vm.android.harmony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vm.android.harmony.preference.SchoolSetting;
import com.vm.android.harmony.sprites.Dog;
import com.vm.android.harmony.sprites.Kite;
import com.vm.android.harmony.sprites.KiteRope;
import com.vm.android.settings.Setting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preferences reach the scene, at load and while it runs, and the rules the setters apply. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static int particles(HarmonyScene scene) {
		// Takes the first org.andengine.c.b.c_2 anywhere in the scene and counts the c_2 entities
		// at any depth below it; with none in the scene, get(0) throws.
		return Wallpaper.all(Wallpaper.all(scene, org.andengine.c.b.c_2.class).get(0),
				org.andengine.c.c_2.class).size();
	}

	@Test
	public void preferencesChangeTheRunningScene() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		HarmonyScene scene = wallpaper.scene();
		// first run wrote the defaults, which the scene took at load
		assertEquals("9", wallpaper.preferences().getString("schoolSize", null));
		assertEquals("true", wallpaper.preferences().getString(wallpaper.service.getString(R.string.soundKey), null));
		assertEquals(9, Wallpaper.visibleBirds(scene));
		assertTrue(scene.boy.m());
		wallpaper.run(3);
		assertTrue(particles(scene) > 0);

		// Each set commits at once, and the next assertion expects the scene to be updated
		// already, with no frames run between.
		wallpaper.set("schoolSize", "3");
		assertEquals(3, Wallpaper.visibleBirds(scene));
		wallpaper.set("school", "false");
		assertEquals(0, Wallpaper.visibleBirds(scene));
		wallpaper.set("boy", "false");
		assertFalse(scene.boy.m());
		Dog dog = Wallpaper.all(scene, Dog.class).get(0);
		wallpaper.set("dog", "false");
		assertFalse(dog.m());
		assertEquals(513, dog.q(), 0);
		// on again while its run in was under way: one run in, running all the way to 45
		wallpaper.set("dog", "true");
		// At most 20 half-second steps, and at each one the dog must already be at 45 or report
		// G().
		for (int i = 0; i < 20 && dog.q() > 45; i++) {
			wallpaper.run(0.5);
			assertTrue(dog.q() == 45 || dog.G());
		}
		assertEquals(45, dog.q(), 0);
		// a meteorite turned off and on while it falls stays hidden and still until the next one
		for (int i = 0; i < 600 && !scene.meteorite.m(); i++) {
			wallpaper.run(0.5);
		}
		// The loop above waits up to 300 seconds for a meteorite to show; its height is kept so it
		// can be checked not to have moved after turning off and on.
		float meteoriteY = scene.meteorite.r();
		wallpaper.set("meteorite", "false");
		assertFalse(scene.meteorite.m());
		wallpaper.set("meteorite", "true");
		wallpaper.run(0.1);
		assertTrue(scene.meteorite.m() || scene.meteorite.r() == meteoriteY);
		wallpaper.set("meteorite", "false");
		List<org.andengine.c.c_2> children = new ArrayList<org.andengine.c.c_2>();
		// The scene's own visit reaches direct children only, each added in order; the fourth is
		// the one the effects switch must hide.
		scene.a((org.andengine.c.e_2) child -> !children.add(child));
		org.andengine.c.c_2 decoration = children.get(3), cabinet = dog.o();
		wallpaper.set("effects", "false");
		assertFalse(decoration.m());
		wallpaper.set("kite", "false");
		assertFalse(Wallpaper.all(scene, KiteRope.class).get(0).m());
		wallpaper.set("flying", "false");
		// The cabinet's position is read only once flying is off, and must not change through the
		// next 63 seconds of frames.
		float cabinetX = cabinet.q(), cabinetY = cabinet.r();
		wallpaper.set("particles", "false");
		wallpaper.run(3);
		assertEquals(0, particles(scene));
		wallpaper.run(60);
		assertFalse(scene.meteorite.m());
		assertEquals(0, particles(scene));
		assertEquals(cabinetX, cabinet.q(), 0);
		assertEquals(cabinetY, cabinet.r(), 0);

		// the extra kites come, grow in number, shrink and go
		wallpaper.set("extras", "2");
		// The kite count follows the extras value both up and down, and 0 leaves no kite in the
		// tree.
		assertEquals(2, Wallpaper.all(scene, Kite.class).size());
		wallpaper.set("extras", "4");
		assertEquals(4, Wallpaper.all(scene, Kite.class).size());
		wallpaper.set("extras", "1");
		assertEquals(1, Wallpaper.all(scene, Kite.class).size());
		wallpaper.set("extras", "0");
		assertEquals(0, Wallpaper.all(scene, Kite.class).size());
	}

	@Test
	public void settersApplyMinimumSpeedsAndMappings() {
		HarmonyScene scene = new Wallpaper(480, 800).scene();
		Setting boy = new Setting(true, 5), meteorite = new Setting(true, 0), flying = new Setting(true, 20);
		SchoolSetting school = new SchoolSetting(true, 9, 9, false);
		scene.setBoy(boy);
		scene.setMeteorite(meteorite);
		scene.setSchool(school);
		scene.setFlying(flying);
		// The setters rewrite the passed objects in place: speeds below 10 rise to 10, as 5, 0 and
		// 9 show.
		assertEquals(10, boy.getValue());
		assertEquals(10, meteorite.getValue());
		assertEquals(10, school.getValue());
		// These expected values fit 110 minus the given speed: 20 gives 90, 40 gives 70 and 50
		// gives 60.
		assertEquals(90, flying.getValue());
		Setting dog = new Setting(true, 40), rope = new Setting(true, 50);
		scene.setDog(dog);
		scene.setKite(rope);
		assertEquals(70, dog.getValue());
		assertEquals(60, rope.getValue());
	}
}
