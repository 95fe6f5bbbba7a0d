/*
 * Builds and runs a wallpaper scene of furniture, a boy, a dog, kites, birds, particles,
 * decorations and a meteorite, all created from ResourceScene regions in onSceneInit. Each public
 * setter stores its setting, sometimes clamping or rescaling the value, and calls the matching
 * update method only once initialized is true; onSceneInit replays every update method so settings
 * stored earlier still take effect. Looping motion comes from modifiers whose completion callback
 * schedules the next move, so birds, decorations and furniture keep moving with no outside calls.
 * The per-frame a(float) override rescales cabinetBox and lamp from the cabinet, table and chair
 * positions and runs a two-second meteorite timer.
 */
package com.vm.android.harmony;

import android.graphics.RectF;
import android.util.FloatMath;

import com.vm.android.harmony.sprites.Dog;
import com.vm.android.harmony.sprites.Kite;
import com.vm.android.harmony.sprites.KiteRope;
import com.vm.android.animation.AnimationArrays;
import com.vm.android.harmony.preference.SchoolSetting;
import com.vm.android.settings.ExtrasConfig;
import com.vm.android.settings.Setting;
import com.vm.android.settings.SettingsDefaults;
import com.vm.android.wallpaper.WallpaperScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.c_2;

public final class HarmonyScene extends WallpaperScene {
	/**
	 * Zones that wanderWithin picks random targets in; each lies at or around the start point of
	 * the entity it drives: cabinet (387, 316), table (0, 360), chair (385, 317).
	 */
	private static final RectF frontZone = new RectF(387, 296, 437, 336);
	private static final RectF leftZone = new RectF(-30, 350, 0, 370);
	private static final RectF rightZone = new RectF(375, 311, 395, 323);

	// Subentities
	private org.andengine.c.f.e backdrop;
	private org.andengine.c.f.e cabinet;
	private Dog dog;
	private org.andengine.c.f.e cabinetBox;
	private org.andengine.c.f.e table;
	org.andengine.c.f.a_2 boy;
	private org.andengine.c.f.e boyArm;
	private org.andengine.c.f.e ropeKite;
	private KiteRope kiteRope;
	private org.andengine.c.f.e chair;
	private org.andengine.c.f.e lamp;
	private c_2 particles;
	org.andengine.c.f.e meteorite;
	/**
	 * Stays null until updateExtras first runs with extras enabled; moveExtras relies on that null
	 * check.
	 */
	private List<Kite> extras;

	// Collections
	private List<org.andengine.c.f.e> decorations = new ArrayList<org.andengine.c.f.e>();
	/**
	 * Filled with nine birds in onSceneInit; in formation mode index 0 is the lead bird that the
	 * others are placed around.
	 */
	List<org.andengine.c.f.a_2> birds = new ArrayList<org.andengine.c.f.a_2>();

	// Settings
	private Setting effectsSetting = new Setting();
	SchoolSetting schoolSetting = new SchoolSetting();
	private Setting flyingSetting = new Setting();
	private boolean chairVisible = true;
	private Setting dogSetting = new Setting();
	Setting boySetting = new Setting();
	private Setting kiteSetting = new Setting();
	private SettingsDefaults particleSetting = new SettingsDefaults();
	private Setting meteoriteSetting = new Setting();
	private ExtrasConfig extrasSetting = new ExtrasConfig((byte) 0);

	// Meteorite timer
	private float elapsed = 0;

	/**
	 * Setters check this so they never touch entities before onSceneInit has built them.
	 */
	private boolean initialized = false;
	private Listener pendingTask;

	public HarmonyScene(final HarmonyWallpaperService service) {
		super(service);
	}

	@Override
	public void onSceneInit() {
		ResourceScene rm = ((HarmonyWallpaperService) getService()).getResourceScene();

		// Entity initialization takes place here
		org.andengine.opengl.d.e vbo = getService().w();

		// Static stuff
		backdrop = new org.andengine.c.f.e(0, 0, rm.getBackgroundRegion(), vbo);
		// The start coordinates of cabinet (387, 316), table (0, 360) and chair (385, 317) are the
		// same constants subtracted in a(float); if they change, those depth updates must change
		// with them.
		cabinet = new org.andengine.c.f.e(387, 316, rm.getCabinetRegion(), vbo);

		dog = new Dog(rm.getDogTexture(),
				(HarmonyWallpaperService) getService());

		cabinetBox = new org.andengine.c.f.e(-120, 184, rm.getCabinetBoxRegion(), vbo);
		table = new org.andengine.c.f.e(0, 360, rm.getTableRegion(), vbo);
		// Starts at x = -80, the same x that resetBoy restores; walkBoy moves him toward x = 184.
		boy = new org.andengine.c.f.a_2(-80, 92,
				rm.getBoyTexture(), vbo);
		boyArm = new org.andengine.c.f.e(-3, 16, rm.getBoyArmRegion(), vbo);
		lamp = new org.andengine.c.f.e(325, 50, rm.getLampRegion(), vbo);
		chair = new org.andengine.c.f.e(385, 317, rm.getChairRegion(), vbo);

		kiteRope = new KiteRope((HarmonyWallpaperService) getService());
		ropeKite = new org.andengine.c.f.e(-8, -34, rm.getRopeKiteRegion(), vbo);
		kiteRope.attachKite(ropeKite);

		meteorite = new org.andengine.c.f.e(600, -200, rm.getMeteoriteRegion(), vbo);

		// Decorations
		decorations.add(new org.andengine.c.f.e(475, 700, rm.getFrame4(), vbo));
		decorations.add(new org.andengine.c.f.e(170, 213, rm.getFrame5(), vbo));
		decorations.add(new org.andengine.c.f.e(663, 132, rm.getFrame6(), vbo));
		decorations.add(new org.andengine.c.f.e(283, 285, rm.getFrame7(), vbo));
		decorations.add(new org.andengine.c.f.e(167, 701, rm.getFrame8(), vbo));
		decorations.add(new org.andengine.c.f.e(376, 18, rm.getFrame9(), vbo));
		decorations
				.add(new org.andengine.c.f.e(376, 97, rm.getFrame10(), vbo));
		decorations.add(new org.andengine.c.f.e(0, 157, rm.getFrame11(), vbo));
		decorations
				.add(new org.andengine.c.f.e(632, 653, rm.getFrame12(), vbo));
		// Frame12 backs two decorations at different positions.
		decorations
				.add(new org.andengine.c.f.e(331, 518, rm.getFrame12(), vbo));
		decorations.add(new org.andengine.c.f.e(0, 554, rm.getFrame13(), vbo));

		// Each bird starts at an x in (-950, -50] and a y from randomSkyY.
		for (int i = 0; i < 9; i++) {
			birds.add(new org.andengine.c.f.a_2((float) (-Math.random() * 900.0 - 50.0),
					randomSkyY(), rm.getBirdTexture(), vbo)
					);
		}

		meteorite.a(770, 1);
		meteorite.a(false);

		particles = new c_2(new org.andengine.c.b.a.d(), rm.getParticleRegion(), vbo);
		particles.a(new org.andengine.c.b.b.a());
		particles.a(new org.andengine.c.b.c.c());
		particles.a(new org.andengine.c.b.c.a(0, 1, 0, 1));
		particles.a(new org.andengine.c.b.c.a(1, 2, 1, 0));

		// Depth hacks
		cabinetBox.e(cabinetBox.e() - 1, cabinetBox.f() - 1);
		lamp.e(0, lamp.f() - 1);

		// Attachment order
		c(backdrop);
		c(particles);
		c(meteorite);
		for (org.andengine.c.f.e entity : decorations) {
			c(entity);
		}
		c(cabinet);
		cabinet.c(dog);
		cabinet.c(cabinetBox);
		c(table);
		table.c(boy);
		boy.c(boyArm);
		table.c(lamp);
		c(chair);
		chair.c(kiteRope);

		for (org.andengine.c.f.a_2 bird : birds) {
			// Each bird gets 23 frames of equal duration, picked per bird from 20 to 29, so the
			// birds' animation speeds differ slightly.
			bird.a(AnimationArrays.uniformDurations(23, (int) (Math.random() * 10) + 20),
					AnimationArrays.tileSequence(23, 0));
			c(bird);
		}

		// Set only after every entity exists; from here on setters call their update methods
		// directly, and the calls below apply whatever settings arrived earlier.
		initialized = true;

		// Catch up with settings
		refreshDecorations();
		updateBirds();
		updateFurniture();
		updateDog();
		updateBoy();
		updateKite();
		updateParticles();
		updateMeteorite();
		updateExtras();
	}

	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * Gets the horizontal position of the boy.
	 * 
	 * @return Boy X
	 */
	public float getBoyX() {
		return boy.q();
	}

	/**
	 * @param effectsSetting
	 *            Desired {@link Setting} for animated effects
	 */
	public void setEffects(final Setting effectsSetting) {
		// Before initialization the value is only stored; refreshDecorations in onSceneInit
		// applies it later.
		this.effectsSetting = effectsSetting;
		if (initialized) {
			refreshDecorations();
		}
	}

	/**
	 * Each decoration gets a(isEnabled()) and A(), and then, when effects are on, a new slide
	 * loop; slideOffScreen schedules nothing when the value is 0 or less.
	 */
	private void refreshDecorations() {
		for (org.andengine.c.f.e entity : decorations) {
			entity.a(effectsSetting.isEnabled());
			entity.A();
			if (effectsSetting.isEnabled()) {
				slideOffScreen(entity);
			}
		}
	}

	/**
	 * @param schoolSetting
	 *            Desired {@link SchoolSetting} for the birds
	 */
	public void setSchool(final SchoolSetting schoolSetting) {
		this.schoolSetting = schoolSetting;
		// Clamps the caller's own object, e.g. 4 becomes 10, so flyBirdTo's speed is never below 5
		// units per second.
		if (schoolSetting.getValue() < 10) {
			schoolSetting.setValue(10);
		}
		if (initialized) {
			updateBirds();
		}
	}

	/**
	 * Birds are taken in list order: the first getCount() get a(true) and the rest get a(false)
	 * and lose their move, e.g. count 4 leaves birds 4 to 8 idle.
	 */
	private void updateBirds() {
		int existing = 0;
		for (org.andengine.c.f.a_2 bird : birds) {
			if (schoolSetting.isEnabled() && existing < schoolSetting.getCount()) {
				bird.a(true);
				existing++;

				if (!schoolSetting.isInFormation()) {
					// Free flying
					if (bird.q() >= 900) {
						bird.b(randomOffscreenX(bird), randomSkyY());
					}
					stopBirdMove(bird);
					flyBirdAcross(bird);
				} else {
					// existing equals 1 only for the first list entry, so only birds.get(0) gets
					// the school handler.
					if (existing == 1) {
						attachSchoolListeners(bird);
					}
					// In formation, birds still to the left of -e() have their move dropped; the
					// others finish their current flight.
					if (bird.q() < -bird.e()) {
						stopBirdMove(bird);
					}
				}
			} else {
				bird.a(false);
				stopBirdMove(bird);
			}
		}
	}

	/**
	 * @param flyingSetting
	 *            Desired {@link Setting} for the furniture
	 */
	public void setFlying(final Setting flyingSetting) {
		this.flyingSetting = flyingSetting;
		// Rescales the caller's own object: 25 becomes 100 and 0 becomes 50; passing the same
		// object again rescales it once more, 100 becoming 250.
		flyingSetting.setValue(flyingSetting.getValue() * 2 + 50);
		if (initialized) {
			updateFurniture();
		}
	}

	/**
	 * A() runs on all three pieces first; wandering restarts only when flying is enabled.
	 */
	private void updateFurniture() {
		cabinet.A();
		table.A();
		chair.A();
		if (flyingSetting.isEnabled()) {
			// Weights scale the speed, so with a stored value of 100 the cabinet moves at 1, the
			// table at 0.7 and the chair at 0.4 units per second.
			wanderWithin(cabinet, frontZone, 1);
			wanderWithin(table, leftZone, 0.7f);
			chair.a(chairVisible);
			lamp.a(chairVisible);
			if (chairVisible) {
				wanderWithin(chair, rightZone, 0.4f);
			}
		}
	}

	public void setDog(final Setting dogSetting) {
		this.dogSetting = dogSetting;
		if (initialized) {
			updateDog();
		}
	}

	private void updateDog() {
		dog.applySettings(dogSetting);
		if (dogSetting.isEnabled()) {
			dog.appear();
		}
	}

	/**
	 * @param boySetting
	 *            Desired {@link Setting} for the boy
	 */
	public void setBoy(final Setting boySetting) {
		this.boySetting = boySetting;
		// Clamped to at least 10, giving walkBoy a speed of at least 1.9 and a tick of at most
		// 2000.
		if (boySetting.getValue() < 10) {
			boySetting.setValue(10);
		}
		if (initialized) {
			updateBoy();
		}
	}

	/**
	 * Any current walk is cleared first, so a new walk starts from the boy's present x and never
	 * overlaps an old one.
	 */
	private void updateBoy() {
		boy.a(boySetting.isEnabled());
		resetBoyMotion();
		// And walk back to his position
		if (boySetting.isEnabled() && boy.q() < 184) {
			walkBoy();
		}
	}

	/**
	 * @param kiteSetting
	 *            Desired {@link Setting} for the kite on its rope
	 */
	public void setKite(final Setting kiteSetting) {
		this.kiteSetting = kiteSetting;
		if (initialized) {
			updateKite();
		}
	}

	private void updateKite() {
		kiteRope.applySettings(kiteSetting);
	}

	/**
	 * @param particleSetting
	 *            Desired {@link SettingsDefaults} for the particles
	 */
	public void setParticles(final SettingsDefaults particleSetting) {
		this.particleSetting = particleSetting;
		if (initialized) {
			updateParticles();
		}
	}

	private void updateParticles() {
		particles.b(particleSetting.isEnabled());
	}

	/**
	 * @param meteoriteSetting
	 *            Desired {@link Setting} for the meteorite
	 */
	public void setMeteorite(final Setting meteoriteSetting) {
		this.meteoriteSetting = meteoriteSetting;
		if (meteoriteSetting.getValue() < 10) {
			meteoriteSetting.setValue(10);
		}
		if (initialized) {
			updateMeteorite();
		}
	}

	/**
	 * Both modifiers from dropMeteorite are named "meteoriteModifier", so the filter below removes
	 * the move and the second modifier together before a new fall starts from the current
	 * position.
	 */
	private void updateMeteorite() {
		if (!meteoriteSetting.isEnabled()) {
			meteorite.a(false);
			meteorite.A();
		} else {
			// Restart the fall of a visible meteorite
			if (meteorite.m()) {
				meteorite.a(new org.andengine.c.a.e() {
					public boolean a(final org.andengine.d.h.e pObject) {
						return "meteoriteModifier".equals(pObject.toString());
					}
				});
				dropMeteorite();
			}
		}
	}

	/**
	 * @param extrasSetting
	 *            Desired {@link ExtrasConfig} for the extras
	 */
	public void setExtras(final ExtrasConfig extrasSetting) {
		this.extrasSetting = extrasSetting;
		if (initialized) {
			updateExtras();
		}
	}

	/**
	 * Resizes extras to getCount() and attaches any kite this scene lacks; when disabled, every
	 * kite is passed to a(...) but the list is kept, so re-enabling attaches the same kites again.
	 */
	private void updateExtras() {
		if (extrasSetting.isEnabled()) {
			// Scale list to the right number of kites
			if (extras == null) {
				extras = new ArrayList<Kite>(extrasSetting.getCount());
			}
			for (int i = extras.size(); i < extrasSetting
					.getCount(); i++) {
				extras.add(new Kite((HarmonyWallpaperService) getService()));
			}
			// Removes surplus kites from the end: with 5 kites and a count of 3, i starts at 1,
			// removing index 4 and then index 3.
			for (int i = extras.size()
					- extrasSetting.getCount() - 1; i >= 0; i--) {
				a(new org.andengine.c.c_2[] { extras.remove(extrasSetting.getCount() + i) });
			}

			// Attach/obtain control
			for (final Kite kite : extras) {
				// a(matcher) returning non-null means this scene already holds the kite, so
				// c(kite) and z() run only for kites not yet attached.
				boolean attached = a(new org.andengine.c.e_2() {
					public boolean a(final org.andengine.c.c_2 pEntity) {
						return pEntity == kite;
					}
				}) != null;
				if (!attached) {
					c(kite);
					z();
				}
				kite.a(true);
			}
		} else if (extras != null) {
			// Detach extras
			a(extras.toArray(new Kite[extras.size()]));
		}
	}

	/**
	 * Bird school algorithm.
	 * 
	 * @param bird
	 *            Bird
	 */
	private void attachSchoolListeners(final org.andengine.c.f.a_2 bird) {
		// Any earlier "schoolInitHandler" is removed first, so repeated calls never stack two
		// handlers on one bird.
		bird.a(new org.andengine.b.b.e() {
			public boolean a(final org.andengine.b.b.d pHandler) {
				return "schoolInitHandler".equals(pHandler.toString());
			}
		});

		bird.a(new org.andengine.b.b.d() {
			public String toString() {
				return "schoolInitHandler";
			}

			public void b_() {
			}

			// Runs each frame; the formation starts only when no bird with m() true has an x
			// strictly between 0 and 900.
			public void a_(final float pSecondsElapsed) {
				if (schoolSetting.isInFormation()) {
					// Check before maneuvering
					boolean start = true;
					for (org.andengine.c.f.a_2 testBird : birds) {
						// A visible bird is still on screen
						if (testBird.m() && testBird.q() > 0 && testBird.q() < 900) {
							start = false;
							break;
						}
					}

					if (start) {
						// Remove the handler
						bird.b(this);

						// The formation is built inside a Runnable given to
						// getService().u().a(...).
						getService().u().a(new Runnable() {
							public void run() {
								// Lead bird
								org.andengine.c.f.a_2 firstBird = birds
										.get(0);

								// New starting position
								firstBird.b(
										randomOffscreenX(firstBird),
										randomSkyY());

								// New target position
								float y = (float) (firstBird.r() - 100 - Math
										.random() * 800);

								// Calculate trajectory normal
								double x = (900 + 1000) - firstBird.q();
								// The lead flies to x = 1900; e.g. from (-100, 500) toward y =
								// 300, x = 2000 and z = 200, so mag ≈ 2010, nx ≈ 0.0995 and nz ≈
								// 0.995.
								double z = firstBird.r() - y;
								double mag = Math.sqrt(x * x + z * z);

								double nx = z / mag;
								double nz = x / mag;

								// Start moving
								stopBirdMove(firstBird);
								flyBirdTo(firstBird, 900 + 1000, y);

								// Calculate vectors for subsequent birds
								double lnx = Math.cos(-10.0 * Math.PI / 180.0)
										* nx + Math
										.sin(-10.0 * Math.PI / 180.0) * nz;
								// The lead's (nx, nz) rotated by -10 and +10 degrees; with the
								// numbers above the left vector is about (-0.075, 0.997) and the
								// right about (0.271, 0.963).
								double lnz = Math.cos(-10.0 * Math.PI / 180.0)
										* nz - Math.sin(-10.0 * Math.PI / 180.0)
										* nx;
								double rnx = Math.cos(10.0 * Math.PI / 180.0)
										* nx + Math.sin(10.0 * Math.PI / 180.0)
										* nz;
								double rnz = nz * Math.cos(10.0 * Math.PI / 180.0)
										- nx * Math.sin(10.0 * Math.PI / 180.0);

								// Place birds on new vectors
								int i = 0;
								for (org.andengine.c.f.a_2 bird : birds) {
									if (i > 0) {
										float cx, cy;
										// Odd indexes take the left vector at 50 * (i / 2 + 1) and
										// even ones the right at 50 * (i / 2), so birds 1 and 2
										// sit 50 back, 3 and 4 100 back, up to 200; i counts every
										// list entry, enabled or not.
										if (i % 2 == 1) {
											cx = (float) (-50.0f * (i / 2 + 1) * lnz);
											cy = (float) (-50.0f * (i / 2 + 1) * lnx);
										} else {
											cx = (float) (-50.0f * (i / 2) * rnz);
											cy = (float) (-50.0f * (i / 2) * rnx);
										}

										// With the example vectors, bird 1 is placed about 49.9
										// left of and 3.7 below the lead in r(), bird 2 about 48.1
										// left and 13.5 above; targets shift by the same cx and
										// -cy.
										bird.b(
														firstBird.q() + cx,
														firstBird.r() - cy);

										stopBirdMove(bird);
										flyBirdTo(bird, 900 + 1000 + cx,
												y - cy);
									}
									i++;
								}
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Result lies in (-21 * e(), -e()]; e.g. e() = 40 gives (-840, -40].
	 */
	private static float randomOffscreenX(final org.andengine.c.f.a_2 bird) {
		return (float) (-bird.e() * (Math.random() * 20 + 1));
	}

	private static float randomSkyY() {
		// Result lies in [320, 560).
		return 320 + (float) (Math.random() * 800 * 0.3f);
	}

	/**
	 * Only modifiers created by flyBirdTo carry this name, so other modifiers on the bird are left
	 * alone.
	 */
	private void stopBirdMove(final org.andengine.c.f.a_2 bird) {
		bird.a(new org.andengine.c.a.e() {
			public boolean a(final org.andengine.d.h.e pObject) {
				return "birdMoveModifier".equals(pObject.toString());
			}
		});
	}

	private void flyBirdTo(final org.andengine.c.f.a_2 bird, final float destX,
			final float destY) {
		float fromX = bird.q();
		// Speed is 50 * value / 100; only horizontal distance sets the duration, e.g. value 100
		// from x = -200 to 900 takes 1100 / 50 = 22.
		float unitSpeed = 50.0f * schoolSetting.getValue() / 100.0f;

		float duration = (destX - fromX) / unitSpeed;
		org.andengine.c.a.g modifier = new org.andengine.c.a.g(duration,
				bird.q(), destX, bird.r(), destY) {
			public String toString() {
				return "birdMoveModifier";
			}

			// When the flight ends the bird restarts off screen at a random height: free birds fly
			// across again, while in formation only the lead re-arms the school handler and the
			// others wait to be placed.
			protected void a(final org.andengine.c.c_2 pItem) {
				super.a(pItem);

				// Place bird off screen
				float startX = randomOffscreenX(bird);
				bird.b(startX, randomSkyY());

				if (!schoolSetting.isInFormation()) {
					flyBirdAcross(bird);
				} else if (birds.indexOf(bird) == 0) {
					attachSchoolListeners(bird);
				}
			}
		};
		modifier.f();
		bird.a(modifier);
	}

	/**
	 * Sends the bird to the right edge of the screen, to a random height
	 * above its current one.
	 * 
	 * @param bird
	 *            Bird
	 */
	private void flyBirdAcross(final org.andengine.c.f.a_2 bird) {
		// Target y is between 100 and 400 less than the bird's current r().
		flyBirdTo(bird, 900,
				(float) (bird.r() - 100 - (Math.random() * 300)));
	}

	public void showDog() {
		if (dogSetting.isEnabled()) {
			dog.appear();
		}
	}

	/**
	 * Move the given entity off screen in an infinite loop.
	 * 
	 * @param entity
	 *            {@link org.andengine.c.f.e}
	 */
	private void slideOffScreen(final org.andengine.c.f.e entity) {
		if (effectsSetting.getValue() > 0) {
			// Lower entities move faster
			float gravity = ((800 - entity.r()) * 8 / 800) + 8;
			float unitSpeed = gravity * effectsSetting.getValue() / 100.0f;

			float duration = (900 - entity.q()) / unitSpeed;
			org.andengine.c.a.h modifier = new org.andengine.c.a.h(
					duration, entity.q(), 900) {
				// When the slide ends the entity goes back to x = -e() at the same r() and a new
				// slide starts, repeating for as long as the modifier is not removed.
				protected void a(final org.andengine.c.c_2 pItem) {
					super.a(pItem);

					// Place entity off screen
					entity.b(-entity.e(), entity.r());

					// Loop
					slideOffScreen(entity);
				}
			};
			modifier.f();
			entity.a(modifier);
		}
	}

	/**
	 * Causes the given entity to move about a bounding zone for the rest of
	 * eternity.
	 * 
	 * @param entity
	 *            {@link org.andengine.c.f.e}
	 * @param rect
	 *            Bounding {@link RectF} zone
	 * @param strWeight
	 *            Weight of the desired speed
	 */
	private void wanderWithin(final org.andengine.c.f.e entity, final RectF rect,
			final float strWeight) {
		// Find a random spot in the zone
		float destX = rect.left
				+ (float) Math.random() * (rect.right - rect.left);
		// Target is uniform over the zone; rightZone gives x in [375, 395) and y in [311, 323).
		float destY = rect.top
				+ (float) Math.random() * (rect.bottom - rect.top);

		float x1 = entity.q();
		float y1 = entity.r();

		// Calculate duration of action and invoke move
		float distance = FloatMath.sqrt((float) Math
				.pow(x1 - destX, 2)
				+ (float) Math.pow(y1 - destY, 2));
		// Time is distance over speed: a stored value of 100 with weight 0.7 gives 0.7, so a
		// 10-unit hop lasts about 14.3.
		float duration = distance / (flyingSetting.getValue() * strWeight / 100.0f);

		org.andengine.c.a.g modifier = new org.andengine.c.a.g(duration,
				entity.q(), destX, entity.r(), destY, org.andengine.d.h.a.b.a()) {
			protected void a(final org.andengine.c.c_2 pItem) {
				super.a(pItem);
				// Each finished hop picks the next one, so the entity keeps wandering until
				// updateFurniture clears it with A().
				wanderWithin(entity, rect, strWeight);
			}
		};
		modifier.f();
		entity.a(modifier);
	}

	/**
	 * Drops the meteorite and hides it when the fall ends.
	 */
	private void dropMeteorite() {
		// Falls to y = 400 at 60 * value / 100 units per second; e.g. value 100 from r() = -200
		// gives dy = 600 and a duration of 10.
		if (meteoriteSetting.isEnabled()) {
			// Destination height
			float destY = 400;

			// Calculate distance and meteorite velocity
			float dy = destY - meteorite.r();
			// Target x moves left of q() by e() * dy / f(), so the drift grows with the fall
			// distance.
			float dx = meteorite.q() - meteorite.e()
					* dy / meteorite.f();
			float velocity = (60.0f * meteoriteSetting
					.getValue() / 100.0f);
			float duration = dy / velocity;

			org.andengine.c.a.g movModifier = new org.andengine.c.a.g(
					duration, meteorite.q(), dx, meteorite.r(), destY) {
				public String toString() {
					return "meteoriteModifier";
				}
			};

			// Runs for the same duration as the move; its end callback calls meteorite.a(false),
			// which lets the a(float) timer spawn the next one once m() is false.
			org.andengine.c.a.a expModifier = new org.andengine.c.a.a(
					duration, meteorite.v()) {
				protected void a(final org.andengine.c.c_2 pItem) {
					super.a(pItem);
					meteorite.a(false);
				}

				public String toString() {
					return "meteoriteModifier";
				}
			};

			movModifier.f();
			expModifier.f();

			// Invoke fall animation
			meteorite.a(movModifier);
			meteorite.a(expModifier);
		}
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Depth updates
		cabinetBox.e((cabinetBox.e()
				+ (cabinet.q() - 387) + (0 - table.q()))
				/ cabinetBox.e());
		cabinetBox.f((cabinetBox.f()
				+ (cabinet.r() - 316) + (360 - table.r()))
				/ cabinetBox.f());
		lamp.e((lamp.e() + (0 - table.q()) + (chair.q() - 385))
				/ lamp.e());
		lamp.f((lamp.f() + (table.r() - 360) + (317 - chair.r()))
				/ lamp.f());

		// Meteorite cooldown
		if (meteoriteSetting.isEnabled()) {
			elapsed += pSecondsElapsed;
			if (elapsed > 2.0f) {
				elapsed = 0.0f;
				if (!meteorite.m() && Math.random() < 0.2) {
					meteorite.b(
							(float) (500.0 + Math.random() * 400.0),
							-meteorite.f());
					meteorite.a(true);
					meteorite.h(1.0f);
					dropMeteorite();
				}
			}
		}
	}

	@Override
	protected void a_(final org.andengine.opengl.util.e pGLState,
			final org.andengine.b.a.a_2 pCamera) {
		super.a_(pGLState, pCamera);
		if (pendingTask != null) {
			pendingTask = null;
		}
	}

	/**
	 * H() runs first, then every "boyMoveModifier" is removed; modifiers under other names stay.
	 */
	private void resetBoyMotion() {
		boy.H();
		boy.a(new org.andengine.c.a.e() {
			public boolean a(final org.andengine.d.h.e pObject) {
				return "boyMoveModifier".equals(pObject.toString());
			}
		});
	}

	/**
	 * Walks the boy back to his position.
	 */
	public void walkBoy() {
		// Walk only if visible
		if (boy != null && boySetting.isEnabled()) {
			// A value of 0 or less schedules nothing, so the duration below never divides by zero.
			if (boySetting.getValue() > 0) {
				// Loop animation and movement modifier to final position
				float unitSpeed = 19.0f * boySetting.getValue() / 100.0f;

				// From x = -80 at value 100 the speed is 19 and the walk lasts 264 / 19 ≈ 13.9;
				// when x is already 184 or more the duration is zero or negative.
				float duration = (184 - boy.q()) / unitSpeed;
				org.andengine.c.a.h modifier = new org.andengine.c.a.h(duration, boy.q(), 184) {
					public String toString() {
						return "boyMoveModifier";
					}

					protected void a(final org.andengine.c.c_2 pItem) {
						super.a(pItem);
						boy.H();
					}

					protected void b_(final org.andengine.c.c_2 pItem) {
						super.b_(pItem);
						// Tick is 200 divided by value / 100: 200 at 100, 400 at 50, 2000 at the
						// clamped minimum of 10.
						long tick = (long) (200.0f / (boySetting.getValue() / 100.0f));
						boy.a(tick);
					}
				};

				modifier.f();
				boy.a(modifier);
			}
		}
	}

	/**
	 * Moves the boy to the left, originating from his current position.
	 */
	public void resetBoy() {
		// Clears the current walk and puts x back to -80 with r() unchanged; no new walk starts
		// until walkBoy is called.
		resetBoyMotion();
		boy.b(-80, boy.r());
	}

	/**
	 * Tests if the boy is still walking to his position.
	 * 
	 * @return True if moving
	 */
	public boolean isBoyMoving() {
		return boy.G();
	}

	/**
	 * Moves the extras, as determined by the given velocity scale.
	 * 
	 * @param velX
	 *            Horizontal speed
	 * @param velY
	 *            Vertical speed
	 */
	public void moveExtras(final float velX, final float velY) {
		// Does nothing until extras have been enabled once; kites detached by disabling stay in
		// the list and still get handleTouch.
		if (extras != null) {
			for (Kite kite : extras) {
				kite.handleTouch(velX, velY);
			}
		}
	}
}
