package com.vm.android.harmony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.service.wallpaper.WallpaperService;

import com.vm.android.harmony.sprites.Dog;
import com.vm.android.harmony.sprites.Kite;
import com.vm.android.harmony.sprites.KiteRope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper as the host runs it: start, scene, camera, taps, shown again, a second engine. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private static org.andengine.c.f.a_2 bird(HarmonyScene scene, int i) {
		return scene.birds.get(i);
	}

	@Test
	public void startsLoadsTexturesAndRunsFrames() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		HarmonyScene scene = wallpaper.scene();
		assertTrue(scene.isInitialized());
		// a boy tile is one of the 8 frames of atlas region 2 (480 x 120)
		assertEquals(60, scene.boy.e(), 0);
		// 60 is 480 / 8 frames wide, and 120 is the region's full height.
		assertEquals(120, scene.boy.f(), 0);
		// the backdrop's size is read from the background image
		org.andengine.c.f.e backdrop = Wallpaper.all(scene, org.andengine.c.f.e.class).get(0);
		assertEquals(900, backdrop.e(), 0);
		assertEquals(800, backdrop.f(), 0);
		// Exactly one entity of this type in the whole scene.
		assertEquals(1, Wallpaper.all(scene, org.andengine.c.c.b.class).size());
		float boyX = scene.getBoyX();
		wallpaper.run(1);
		assertTrue(scene.getBoyX() > boyX);
	}

	@Test
	public void theSceneLives() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		HarmonyScene scene = wallpaper.scene();
		Dog dog = Wallpaper.all(scene, Dog.class).get(0);
		org.andengine.c.c_2 cabinet = dog.o();
		org.andengine.c.c.a_2 rope = Wallpaper.all(Wallpaper.all(scene, KiteRope.class).get(0),
				org.andengine.c.c.a_2.class).get(6);
		// Starting values. Each one must have moved after 3 s of frames.
		float birdX = bird(scene, 0).q(), cabinetX = cabinet.q(), cabinetY = cabinet.r(), ropeX = rope.e();

		wallpaper.run(3);
		assertTrue(scene.isBoyMoving());
		assertTrue(dog.m() && dog.q() < 513);
		assertTrue(bird(scene, 0).q() > birdX);
		assertTrue(cabinet.q() != cabinetX || cabinet.r() != cabinetY);
		assertNotEquals(ropeX, rope.e(), 0.01);

		// the dog runs in, stands at 45, runs away to 513 and comes back; the meteorite falls and hides
		int phase = 0;
		boolean meteoriteFell = false;
		for (int i = 0; i < 1200 && (phase < 3 || !meteoriteFell || scene.isBoyMoving()); i++) {
			wallpaper.run(0.5);
			if (phase == 0 && dog.q() == 45 || phase == 1 && dog.q() == 513 || phase == 2 && dog.q() < 513) {
				phase++;
			}
			if (scene.meteorite.m() && scene.meteorite.r() > 0) {
				meteoriteFell = true;
			}
		}
		assertEquals(3, phase);
		assertTrue(meteoriteFell);
		// The boy always stops at x 184.
		assertEquals(184, scene.getBoyX(), 0.01);
		assertFalse(scene.isBoyMoving());
	}

	@Test
	public void parallaxAndSurfaceSizeMoveTheCamera() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		org.andengine.b.a.a_2 camera = wallpaper.service.u().c();
		assertEquals(480, camera.f(), 0.01);
		assertEquals(800, camera.g(), 0.01);
		// Offset 1 of a 0.25 step puts the camera at the right edge: 900 - 480 = 420. Offset 0
		// puts it at 0.
		wallpaper.engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		assertEquals(420, camera.b(), 0.01);
		wallpaper.engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
		assertEquals(0, camera.b(), 0.01);
		wallpaper.set(wallpaper.service.getString(R.string.parallaxKey), "false");
		// With parallax off the camera is centred at (900 - 480) / 2 = 210, and later offsets are
		// ignored.
		assertEquals(210, camera.b(), 0.01);
		wallpaper.engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		assertEquals(210, camera.b(), 0.01);
		// on again: the camera goes to the page shown meanwhile
		wallpaper.set(wallpaper.service.getString(R.string.parallaxKey), "true");
		assertEquals(420, camera.b(), 0.01);

		// landscape: 900 wide, the height scaled alike and centred
		wallpaper.engine.onSurfaceChanged(null, 0, 800, 480);
		assertEquals(900, camera.f(), 0.01);
		assertEquals(540, camera.g(), 0.01);
		assertEquals(130, camera.d(), 0.01);
	}

	@Test
	public void aTapSteersTheExtraKitesOrCatchesOne() {
		// A surface of 900 x 800, so tap pixels line up with the kite's scene coordinates that the
		// test aims at.
		Wallpaper wallpaper = new Wallpaper(900, 800);
		wallpaper.set("extras", "1");
		Kite kite = Wallpaper.all(wallpaper.scene(), Kite.class).get(0);
		float scaledWidth = kite.h();

		// far from the kite: it turns towards the tap
		int tapX = kite.q() < 450 ? 880 : 20, tapY = kite.r() < 400 ? 780 : 20;
		double distance = Math.hypot(tapX - kite.q(), tapY - kite.r());
		wallpaper.engine.onCommand(WallpaperManager.COMMAND_TAP, tapX, tapY, 0, null, false);
		wallpaper.run(0.1);
		assertTrue(Math.hypot(tapX - kite.q(), tapY - kite.r()) < distance);

		// on the kite: caught, it grows, then hides
		wallpaper.engine.onCommand(WallpaperManager.COMMAND_TAP, (int) (kite.q() + kite.t()),
				(int) (kite.r() + kite.u()), 0, null, false);
		wallpaper.run(0.5);
		// Caught, the kite grows by over 10% within 0.5 s and is hidden by 1.1 s.
		assertTrue(kite.h() > scaledWidth * 1.1f);
		assertTrue(kite.m());
		wallpaper.run(0.6);
		assertFalse(kite.m());
	}

	@Test
	public void shownAgainTheDogComesBackAndTheBoyWalksIn() {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		HarmonyScene scene = wallpaper.scene();
		Dog dog = Wallpaper.all(scene, Dog.class).get(0);
		// Waits until the boy has stopped and the dog is at 513, capped at 600 s.
		for (int i = 0; i < 1200 && (scene.isBoyMoving() || dog.q() != 513); i++) {
			wallpaper.run(0.5);
		}
		assertEquals(184, scene.getBoyX(), 0.01);
		assertEquals(513, dog.q(), 0);

		// the frames resume with the sound off as with it on
		wallpaper.set(wallpaper.service.getString(R.string.soundKey), "false");
		wallpaper.engine.onVisibilityChanged(false);
		float birdX = bird(scene, 0).q();
		wallpaper.run(1);
		// While hidden, no frames run and the birds stay still.
		assertEquals(birdX, bird(scene, 0).q(), 0);

		wallpaper.engine.onVisibilityChanged(true);
		// Shown again, the boy is put back at -80 at once, before any frame.
		assertEquals(-80, scene.getBoyX(), 0);
		wallpaper.run(0.2);
		assertTrue(scene.isBoyMoving());
		assertTrue(dog.q() < 513);
		assertTrue(bird(scene, 0).q() > birdX);

		// a second engine, as for the preview: shown while the first is hidden, then gone
		WallpaperService.Engine preview = wallpaper.engine(480, 800);
		// The first engine is hidden while the preview shows. The frames must run for whichever
		// one is visible.
		wallpaper.engine.onVisibilityChanged(false);
		preview.onVisibilityChanged(true);
		scene = wallpaper.scene();
		birdX = bird(scene, 0).q();
		wallpaper.run(2);
		assertTrue(bird(scene, 0).q() > birdX);
		preview.onVisibilityChanged(false);
		wallpaper.engine.onVisibilityChanged(true);
		birdX = bird(scene, 0).q();
		wallpaper.run(1);
		assertTrue(bird(scene, 0).q() > birdX);
	}
}
