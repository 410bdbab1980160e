/*
 * Opens a HomeFragment page for each emitted value, but only behind MANAGE_EXTERNAL_STORAGE. If
 * the permission is already held, the page opens at once; otherwise the permission is requested
 * and FragmentResultCallback opens the page after a grant.
 */
package app.filechooser.async

import androidx.lifecycle.Observer
import app.ads.permission.PermissionHelper
import com.qg.ltjlbfyzs.ui.home.HomeFragment
import lib.permission.PermissionRequest

// 请求存储权限，有权限时直接跳转页面，否则先请求权限
class PermissionStateObserver(
    private val fragment: HomeFragment
) : Observer<Int?> {

    /**
     * value must be non-null on both paths, because !! throws here or later inside the callback.
     */
    override fun onChanged(value: Int?) {
        // 检查是否已经有 MANAGE_EXTERNAL_STORAGE 权限
        val granted = PermissionRequest.isGranted(fragment.mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")

        if (granted) {
            // 已经有权限，直接跳转
            fragment.openPage(value!!)
        } else {
            // 未获取权限：请求权限，授予后跳转
            val request = PermissionRequest(fragment.mActivity)
            request.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            // The interceptor is set before request() so that it applies to this request.
            request.interceptor = PermissionHelper("获取权限用于文件管理")
            request.request(FragmentResultCallback(fragment, value))

        }
    }
}
