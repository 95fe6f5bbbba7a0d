/*
 * Settings screen that points its preference manager at the app's named preferences file, then
 * either shows the license dialog or loads the full layout and the preference list. A like button
 * is hidden once the rating helper reports the app as rated, and is checked again whenever
 * onSettingsChanged is called through SettingsHost. Link handlers open fixed addresses with view
 * intents, and onCreateDialog builds license or rating dialogs by id.
 */
package com.vm.android.wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.vm.android.licensing.LicenseChecker;
import com.vm.android.rating.RatingHelper;
import com.vm.android.rating.SettingsHost;

public class WallpaperPreferenceActivity extends PreferenceActivity implements SettingsHost {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PreferenceManager preferenceManager = this.getPreferenceManager();
		// Has to come before setupContent loads the preference list, so that the list reads and
		// writes the file that getSettings opens.
		preferenceManager.setSharedPreferencesName(this.getString(StringIds.preferencesName));
		this.setupContent();
		this.updateButtonVisibility();
	}
	
	/**
	 * Subclasses override this to pick their own layout; the lite version skips the license check
	 * and the preference list.
	 */
	protected void setupContent(){
		if (!LicenseChecker.isLicensed()) {
			LicenseChecker.showLicenseDialog(this);
		} else{
			this.setContentView(LayoutIds.fullLayoutId);
			this.addPreferencesFromResource(XmlIds.preferencesXmlId);
		}
	}

	private void updateButtonVisibility() {
		Button likeButton = (Button) this
				.findViewById(ButtonIds.likeButtonId);
		// Null when the current layout has no like button, such as when setupContent set no layout
		// and showed the license dialog instead.
		if (likeButton != null) {
			likeButton.setVisibility(RatingHelper
					.isRated(this) ? View.GONE : View.VISIBLE);
		}
	}

	public void onLikeClick(View view) {
		RatingHelper.openRating(this);
	}

	/**
	 * This and each link handler below wrap a fixed address in an ACTION_VIEW intent and start it
	 * directly.
	 */
	public void onSiteLinkClick(View view) {
		Uri uri = Uri.parse("http://www.studio.example");
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(siteIntent);
	}

	public void onFacebookLinkClick(View view) {
		Uri uri = Uri.parse("http://www.facebook.com/pages/EXAMPLE-STUDIO/000000000000000");
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(siteIntent);
	}

	public void onTwitterLinkClick(View view) {
		Uri uri = Uri.parse("http://twitter.com/ExampleStudio");
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(siteIntent);
	}

	public void onGooglePlusLinkClick(View view) {
		Uri uri = Uri.parse("https://plus.google.com/u/0/communities/000000000000000000000");
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(siteIntent);
	}

	public void onVkLinkClick(View view) {
		Uri uri = Uri.parse("http://vk.com/examplestudio");
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		this.startActivity(siteIntent);
	}

	// =====================================================
	// Methods for/from SuperClass/Interfaces
	// =====================================================

	@Override
	protected Dialog onCreateDialog(int id) {
		// License ids are tested before rating ids; any other id gives null.
		return LicenseChecker.isLicenseDialog(id) ? LicenseChecker
				.createLicenseDialog(this) : (RatingHelper.isRatingDialog(id)
				? RatingHelper.createRatingDialog(this, this.getPackageName(), this) : null);
	}

	@Override
	public final SharedPreferences getSettings() {
		// Opens the same named file the preference manager was set to in onCreate.
		return getSharedPreferences(
				this.getString(StringIds.preferencesName), MODE_PRIVATE);
	}

	@Override
	public final void onSettingsChanged() {
		// Re-runs the rated check so the like button follows the current rating state.
		this.updateButtonVisibility();
	}
}
