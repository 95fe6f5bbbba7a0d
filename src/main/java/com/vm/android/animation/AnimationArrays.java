package com.vm.android.animation;

import java.util.Arrays;

/** Frame durations and tile sequences for the tile animations. */
public final class AnimationArrays {

	/** n frames, each ms long */
	public static long[] uniformDurations(int n, long ms) {
		long[] durations = new long[n];
		Arrays.fill(durations, ms);
		return durations;
	}

	/** n tiles from first on */
	public static int[] tileSequence(int n, int first) {
		int[] tiles = new int[n];
		for (int i = 0; i < n; i++) {
			tiles[i] = first + i;
		}
		return tiles;
	}

	/** n frames alternating ms and half of it: the bark */
	public static long[] alternateDurations(int n, long ms) {
		long[] durations = new long[n];
		for (int i = 0; i < n; i++) {
			durations[i] = i % 2 == 0 ? ms : ms / 2;
		}
		return durations;
	}
}
