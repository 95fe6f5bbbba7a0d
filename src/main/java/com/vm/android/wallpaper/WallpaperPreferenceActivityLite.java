/*
 * Lite settings screen that shows only the lite layout, with no license check or preference list,
 * and adds an upgrade handler that opens a store page.
 */
package com.vm.android.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class WallpaperPreferenceActivityLite extends WallpaperPreferenceActivity {

	@Override
	protected final void setupContent() {
		this.setContentView(LayoutIds.liteLayoutId);
		
	}
	
	public void onUpgradeClick(View view){
		String packageName = this.getPackageName();
		// Drops the last dot segment of the package name, so package a.b.lite opens the store page
		// for a.b.
		Uri uri = Uri.parse("market://details?id="+ packageName.substring(0,packageName.lastIndexOf(".")));
		Intent siteIntent = new Intent(Intent.ACTION_VIEW, uri);
		try{
			this.startActivity(siteIntent);
		} catch(Exception ex){
			org.andengine.d.e.a.b("no marker", ex);
		}
	}
}
