/*
 * Switches MainActivity's visible fragment when a tab index from 0 to 3 arrives, creating each
 * fragment on first use and caching it on the activity. A switch hides the current fragment and
 * either shows the target or adds it to R.id.frameLayout the first time. The very first fragment
 * is simply added. After the switch it may request an interstitial through HHADSDK, throttled with
 * AdManager's lastLoadTime.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ads.AdManager
import app.ads.ForwardingAdListener
import app.util.AdSdkUtils
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.home.HomeFragment
import com.qg.ltjlbfyzs.ui.mine.MineFragment
import com.qg.ltjlbfyzs.ui.three.ThreeFragment
import com.qg.ltjlbfyzs.ui.two.TwoFragment

class TabSwitchObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(value: Int?) {
        // Any value outside 0 to 3, including null, yields no target, so nothing below runs.
        val target: Fragment? = when (value) {
            0 -> {
                if (activity.homeFragment == null) activity.homeFragment = HomeFragment()
                activity.homeFragment
            }
            1 -> {
                if (activity.twoFragment == null) activity.twoFragment = TwoFragment()
                activity.twoFragment
            }
            2 -> {
                if (activity.threeFragment == null) activity.threeFragment = ThreeFragment()
                activity.threeFragment
            }
            3 -> {
                if (activity.mineFragment == null) activity.mineFragment = MineFragment()
                activity.mineFragment
            }
            else -> null
        }

        if (target != null) {
            // Selecting the tab already shown makes no transaction, yet still reaches the ad load
            // below.
            if (activity.currentFragment != null && activity.currentFragment != target) {
                val transaction = activity.fragmentManager.beginTransaction()
                if (target.isAdded) {
                    // commitAllowingStateLoss lets the switch proceed even after the activity
                    // saved its state, accepting that the change may be lost on restore.
                    transaction.hide(activity.currentFragment!!).show(target).commitAllowingStateLoss()
                } else {
                    transaction.hide(activity.currentFragment!!)
                        .add(R.id.frameLayout, target, target.javaClass.simpleName)
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = target
            } else if (activity.currentFragment == null) {
                // The first fragment uses commit(), which throws if state was already saved,
                // unlike the switches above.
                activity.fragmentManager.beginTransaction()
                    .add(R.id.frameLayout, target, target.javaClass.simpleName)
                    .commit()
                activity.currentFragment = target
            }

            // While isFirstLoad is set, this switch loads no interstitial. The flag is cleared
            // below, so only one switch is skipped.
            if (!activity.isFirstLoad) {
                val adManager = AdManager.getInstance()
                val now = System.currentTimeMillis()
                // Worked case: with lastLoadTime 10000 and now 10400 the gap is 400 ms, so nothing
                // loads. At 10600 it loads and lastLoadTime becomes 10600.
                if (now - adManager.lastLoadTime > 500L) {
                    adManager.lastLoadTime = now
                    // value is non-null here because a target exists only for 0 to 3. The ad id is
                    // built from 4 + value, for example 6 for tab 2.
                    HHADSDK.loadInner(
                        activity,
                        AdSdkUtils.concatStringInt("cp", 4 + value!!),
                        "首页点击TAB切换展示插屏",
                        ForwardingAdListener(adManager, null)
                    )
                }
            }
            activity.isFirstLoad = false
        }
    }
}
