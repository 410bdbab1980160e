/*
 * Turns each code observed by the mine screen into an action. 1 opens SuggestionActivity, and 2
 * and 3 open WebViewActivity with 0 or 1. 4 opens SecretSettingActivity, and 5 shows a toast
 * saying the version is the latest. Null and any other value do nothing. requireContext throws if
 * the fragment is not attached when a code arrives.
 */
package app.ui.mine.listener

import android.content.Intent
import androidx.lifecycle.Observer
import lib.permission.ToastUtils
import com.qg.ltjlbfyzs.ui.WebViewActivity
import com.qg.ltjlbfyzs.ui.mine.MineFragment
import com.qg.ltjlbfyzs.ui.mine.SuggestionActivity
import com.qg.ltjlbfyzs.ui.sdkInfo.SecretSettingActivity
import com.svkj.basemvvm.base.BaseActivity

class MineMessageObserver (private val mineFragment: MineFragment) : Observer<Int?> {
        override fun onChanged(value: Int?) {
            when (value) {
            1 -> {
                mineFragment.startActivity(Intent(mineFragment.requireContext(), SuggestionActivity::class.java))
            }
            2 -> {
                WebViewActivity.launcher(mineFragment.requireContext(), 0)
            }
            3 -> {
                WebViewActivity.launcher(mineFragment.requireContext(), 1)
            }
            4 -> {
                mineFragment.startActivity(Intent(mineFragment.requireContext(), SecretSettingActivity::class.java))
            }
            5 -> {
                // When baseActivity is null, code 5 shows no toast.
                val activity: BaseActivity? = mineFragment.baseActivity
                if (activity != null) {
                    ToastUtils.show(activity, "当前已是最新版本")
                }
            }
        }    }
}
