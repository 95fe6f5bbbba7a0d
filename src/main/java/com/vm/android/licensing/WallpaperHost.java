package com.vm.android.licensing;

/** What a {@link LicenseChecker} checks for: the wallpaper. */
public interface WallpaperHost {
}
