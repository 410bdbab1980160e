/*
 * Test-only stand-in for the Android 16 (SDK 36) class that Robolectric 4.18.1's
 * ShadowWallpaperManager names in its method signatures. The SDK 35 android-all jar lacks it, so
 * without this class any use of WallpaperManager under Robolectric fails with NoClassDefFoundError.
 */
package android.app.wallpaper;

/**
 * It declares no members; only the class name has to resolve when the shadow's signatures are
 * loaded.
 */
public final class WallpaperDescription {
}
