/*
 * Drives the settings screens under Robolectric, first with the licence refused and then with
 * their content set up by hand as if past the gate. It checks each dialog button, the rating
 * prompt on back, the like button and every link button by the view intent it starts.
 */
package com.vm.android.harmony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.vm.android.a.ActivityInitializer;
import com.vm.android.licensing.LicenseChecker;
import com.vm.android.wallpaper.WallpaperPreferenceActivity;
import com.vm.android.wallpaper.WallpaperPreferenceActivityLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The licence check, the settings screens behind it, the rating and the links. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Clicks on the newest dialog, then idles the main looper so that work the click posts, such
	 * as starting an activity or finishing, has run before the caller asserts.
	 */
	private static AlertDialog click(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	private static String opened(Activity activity) {
		// Robolectric removes the intent it returns, so each call checks the next launch in order;
		// with none left this gets null and the getAction call throws.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theLicenceIsRefusedAndTheScreensShowItsDialog() {
		new Wallpaper(480, 800);
		assertFalse(LicenseChecker.isLicensed());
		// Refused, the screen loads no preferences, so "boy" is absent, and it shows the licence
		// dialog at once; its positive button opens the store page and finishes.
		HarmonyWallpaperSettings settings = Robolectric.setupActivity(HarmonyWallpaperSettings.class);
		assertNull(settings.findPreference("boy"));
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.vm.android.harmony", opened(settings));
		assertTrue(settings.isFinishing());

		WallpaperPreferenceActivity full = Robolectric.setupActivity(WallpaperPreferenceActivity.class);
		assertNull(full.findViewById(R.id.buttonLike));
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		// On the full screen the negative button only finishes, with no view intent checked.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(full.isFinishing());
	}

	@Test
	public void behindTheGateHarmonySettingsOfferTheRatingOnBackOnceDue() {
		HarmonyWallpaperSettings settings = Robolectric.setupActivity(HarmonyWallpaperSettings.class);
		// Content view and preferences are set by hand to stand for a screen past the licence
		// gate.
		settings.setContentView(R.layout.preferences);
		settings.addPreferencesFromResource(R.xml.harmony_settings);
		assertNotNull(settings.findPreference("extras"));
		// Preferences persist across this test's activities: after two initializations back still
		// finishes at once, while the third, on the next screen, makes back hold for the rating
		// dialog.
		ActivityInitializer.initialize(settings);
		ActivityInitializer.initialize(settings);
		settings.onBackPressed();
		assertTrue(settings.isFinishing());

		settings = Robolectric.setupActivity(HarmonyWallpaperSettings.class);
		ActivityInitializer.initialize(settings);
		settings.onBackPressed();
		assertFalse(settings.isFinishing());
		// Accepting opens the store, finishes and stores "rated" as true, after which the next
		// screen's back finishes without asking.
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.vm.android.harmony", opened(settings));
		assertTrue(settings.isFinishing());
		assertTrue(settings.getWallpaperPreferences().getBoolean("rated", false));

		settings = Robolectric.setupActivity(HarmonyWallpaperSettings.class);
		ActivityInitializer.initialize(settings);
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void behindTheGateTheLikeButtonRatesAndTheLinksOpen() {
		WallpaperPreferenceActivity activity = Robolectric.setupActivity(WallpaperPreferenceActivity.class);
		activity.setContentView(R.layout.full);
		activity.addPreferencesFromResource(R.xml.preferences);
		assertNotNull(activity.findPreference(activity.getString(R.string.parallaxKey)));
		View like = activity.findViewById(R.id.buttonLike);
		like.performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.vm.android.harmony", opened(activity));
		assertTrue(activity.getSettings().getBoolean("rated", false));
		assertEquals(View.GONE, like.getVisibility());

		// Parallel arrays: clicking buttons[i] must open pages[i] as a view intent.
		int[] buttons = { R.id.buttonSite, R.id.buttonFacebook, R.id.buttonTwitter, R.id.buttonGooglePlus, R.id.buttonVk };
		String[] pages = { "http://www.studio.example", "http://www.facebook.com/pages/EXAMPLE-STUDIO/000000000000000",
				"http://twitter.com/ExampleStudio", "https://plus.google.com/u/0/communities/000000000000000000000",
				"http://vk.com/examplestudio" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(pages[i], opened(activity));
		}
	}

	@Test
	public void liteShowsItsLayoutAndUpgradeOpensTheFullVersion() {
		WallpaperPreferenceActivityLite lite = Robolectric.setupActivity(WallpaperPreferenceActivityLite.class);
		lite.findViewById(R.id.buttonUpgrade).performClick();
		// The upgrade button targets a different package's store page from the rating links.
		assertEquals("market://details?id=com.vm.android", opened(lite));
	}
}
