/*
 * Captures three ints at construction and, when run, passes them unchanged to the service's
 * scheduleWeatherDisplay.
 */
package com.vm.android.harmony;

final class ServiceDelayedTask implements Runnable
{
	private final int valueA;
	private final int valueB;
	private final int valueC;
	private final String labelA;
	private final String labelB;
	final HarmonyWallpaperServiceFull service;

	ServiceDelayedTask(HarmonyWallpaperServiceFull livewallpaperservicefull, int i, int j, int k)
	{
		super();
		service = livewallpaperservicefull;
		valueA = i;
		valueB = j;
		valueC = k;
		// Neither label is set by this constructor.
		labelA = null;
		labelB = null;
	}

	public final void run()
	{
		// The values are fixed at construction, whichever thread later runs this.
		this.service.scheduleWeatherDisplay(valueA,
				valueB, valueC);
	}
}
