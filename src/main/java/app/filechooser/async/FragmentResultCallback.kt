/*
 * Permission callback that opens the fragment's page for the stored value once a grant is
 * reported; a null value makes the !! throw.
 */
package app.filechooser.async

import com.qg.ltjlbfyzs.ui.home.HomeFragment
import lib.permission.PermissionResultCallback as OnPermissionCallback

// 权限授予后跳转页面
class FragmentResultCallback(
    private val fragment: HomeFragment,
    private val value: Int?
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, all: Boolean) {
        fragment.openPage(value!!)
    }
}
