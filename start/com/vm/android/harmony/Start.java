package com.vm.android.harmony;

import com.vm.android.harmony.sprites.Dog;
import com.vm.android.harmony.sprites.Kite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper under Robolectric, its host here: a portrait surface,
 * shown, some seconds of frames and a tap, printing what the scene shows.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		wallpaper.set("extras", "3");
		// Seven reports, at 0 to 30 s, with 35 s of frames in all, since 5 s also run after the
		// last one.
		for (int second = 0; second <= 30; second += 5) {
			print(wallpaper, second + " s");
			wallpaper.run(5);
		}
		// A tap at the centre of the 480 x 800 surface.
		wallpaper.engine.onCommand(android.app.WallpaperManager.COMMAND_TAP, 240, 400, 0, null, false);
		wallpaper.run(0.5);
		print(wallpaper, "tap at pixel 240,400, then 0.5 s");
	}

	private static void print(Wallpaper wallpaper, String when) {
		HarmonyScene scene = wallpaper.scene();
		Dog dog = Wallpaper.all(scene, Dog.class).get(0);
		StringBuilder kites = new StringBuilder();
		for (Kite kite : Wallpaper.all(scene, Kite.class)) {
			// Kites that are not shown are marked hidden.
			kites.append(String.format(" (%.0f,%.0f%s)", kite.q(), kite.r(), kite.m() ? "" : " hidden"));
		}
		System.out.printf("%-34s boy x %6.1f %-8s | dog x %5.1f %-7s | birds flying %d, first at %.0f,%.0f | meteorite %s | kites%s%n",
				when, scene.getBoyX(), scene.isBoyMoving() ? "walking" : "standing",
				dog.q(), dog.m() ? "visible" : "hidden", Wallpaper.visibleBirds(scene),
				scene.birds.get(0).q(), scene.birds.get(0).r(),
				scene.meteorite.m() ? "falling" : "hidden", kites);
	}
}
