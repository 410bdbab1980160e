/*
 * Permission result handler that applies the wallpaper at its stored position once granted,
 * ignoring both arguments.
 */
package app.listener

import com.qg.ltjlbfyzs.adapter.WallpaperAdapter
import lib.permission.PermissionResultCallback as PermissionCallback

class WallpaperPermissionCallback(
    private val adapter: WallpaperAdapter,
    private val position: Int
) : PermissionCallback {
    override fun onGranted(grantedSpecial: MutableList<String>?, grantedDangerous: Boolean) {
        adapter.applyWallpaper(position)
    }
}
