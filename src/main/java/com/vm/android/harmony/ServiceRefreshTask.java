/*
 * Refreshes the service's weather display when run.
 */
package com.vm.android.harmony;

final class ServiceRefreshTask implements Runnable
{
	final HarmonyWallpaperService service;

	ServiceRefreshTask(HarmonyWallpaperService service)
	{
		super();
		this.service = service;
	}

	public final void run()
	{
		// Skips the refresh while no display is set.
		if (service.weatherDisplay != null)
		{
			service.weatherDisplay.refresh();
		}
	}
}
