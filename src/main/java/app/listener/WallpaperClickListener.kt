/*
 * On tap, applies the wallpaper at a fixed adapter position, first checking that storage read and
 * write permissions are held.
 */
package app.listener

import android.Manifest
import android.view.View
import app.ads.permission.PermissionHelper
import com.qg.ltjlbfyzs.adapter.WallpaperAdapter
import lib.permission.PermissionRequest

class WallpaperClickListener(
    private val adapter: WallpaperAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val act = adapter.activity
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (PermissionRequest.isGranted(act, *perms)) {
            adapter.applyWallpaper(position)
        } else {
            PermissionRequest(act).apply {
                permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                interceptor = PermissionHelper("获取存储权限用于保存壁纸")
                // Nothing is applied on this path. WallpaperPermissionCallback calls
                // applyWallpaper(position) once the request reports a grant.
                request(WallpaperPermissionCallback(adapter, position))
            }
        }
    }
}
