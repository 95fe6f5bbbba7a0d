/*
 * Converts elapsed-time callbacks into accumulated active milliseconds on the service and triggers
 * weather refreshes.
 */
package com.vm.android.harmony;

final class FrameUpdateListener implements org.andengine.b.b.d
{
	final HarmonyWallpaperServiceFull service;

	FrameUpdateListener(HarmonyWallpaperServiceFull livewallpaperservicefull)
	{
		super();
		service = livewallpaperservicefull;
	}

	public final void a_(float f)
	{
		// Seconds become whole milliseconds; 0.0166 s adds 16, and the fraction is dropped.
		service.addActiveTime((long) (f * 1000F));

		// 1800000 ms is 30 minutes; this refreshes on every call while the total stays above it.
		if (service.weatherPrefs.isEnabled() && service.activeTimeMillis > 1800000L)
		{
			service.refreshWeather();
		}
	}

	public final void b_()
	{
	}
}
