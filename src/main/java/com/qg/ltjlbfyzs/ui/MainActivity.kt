/*
 * Hosts the main screen and its tab fragments, driven by MainViewModel. initView registers for
 * EventBus, commits an agree flag to shared preferences and shows the privacy dialog, whose agree
 * callback loads an interstitial. EventBus ad-click and hot-start events also load interstitials,
 * with the slot argument 1 or 2. Tab changes come from currentTab LiveData through
 * TabSwitchObserver. Back goes to the home tab first, and exits only on a second press within two
 * seconds.
 */
package com.qg.ltjlbfyzs.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.AdManager
import app.main.PasswordDialogObserver
import app.main.TabSwitchObserver
import app.main.ToggleVisibilityObserver
import app.state.AppState
import com.qg.ltjlbfyzs.BR
import lib.permission.ToastUtils
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.bean.EB_ClickEvent
import com.qg.ltjlbfyzs.bean.HotSetUpToFront
import com.qg.ltjlbfyzs.databinding.ActivityMainBinding
import com.qg.ltjlbfyzs.ui.home.HomeFragment
import com.qg.ltjlbfyzs.ui.mine.MineFragment
import com.qg.ltjlbfyzs.ui.three.ThreeFragment
import com.qg.ltjlbfyzs.ui.two.TwoFragment
import com.svkj.basemvvm.base.MvvmActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>() , AppStartPrivacyBuilder.AgreeListener {
    companion object{
        /**
         * Value written to currentTab when back is pressed away from the home fragment.
         */
        const val HOME_TAB = 0
    }
    override fun agree() {
        AdManager.getInstance().loadInnerAd(this, 3, "首页冷启动展示插屏", null)
    }

    override fun disagree() {
    }

    /**
     * Nothing in this class assigns these fields; onKeyDown only reads currentFragment and
     * homeFragment.
     */
    var currentFragment: Fragment? = null
    internal lateinit var fragmentManager: FragmentManager
    var homeFragment: HomeFragment? = null
    var twoFragment: TwoFragment? = null
    var threeFragment: ThreeFragment? = null
    var mineFragment: MineFragment? = null
    //上一次按下的时间
    private var lastBackPressTime: Long = 0L
    var isFirstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
     */
    override fun initListener() {
        viewModel.currentTab.observe(this, TabSwitchObserver(this))
        viewModel.pageChangeLiveData.observe(this, PasswordDialogObserver(this))
    }

    override fun initView() {
        // Without this registration the two Subscribe methods below receive nothing; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this)
        println("onCreate=============")
        fragmentManager = supportFragmentManager

        val sharedPreferences = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("agree",true)
        // commit writes synchronously, so the flag is stored before the privacy dialog appears.
        editor.commit()
        AppStartPrivacyBuilder(this, this).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // Both flags must be true; a click event that does not come from an ad is ignored.
        if (event.clickEvent&&event.clickFromAdd){
            handleAdClick()
        }
    }

    /**
     * A click that came from an ad loads the interstitial of slot cp1.
     */
    private fun handleAdClick() {
        AdManager.getInstance().loadInnerAd(this, 1, "首页广告点击展示插屏", null)
    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront?) {
        // Every HotSetUpToFront post loads the interstitial, and a null payload is accepted.
        AdManager.getInstance().loadInnerAd(this, 2, "首页热启动展示插屏", null)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initObserver() {
        AppState.hideTabBar.observe(this, ToggleVisibilityObserver(this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the newest one instead of the
        // launch intent.
        this.setIntent(intent)
    }
    /**
     * For example, with lastBackPressTime 0, a press at 10000 ms shows the toast. A second press
     * at 11500 (1500 ≤ 2000) exits. A press at 13000 instead (3000 > 2000) shows the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != homeFragment) {
                viewModel.currentTab.setValue(HOME_TAB)
                return true
            }
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.show(this, "再点一次退出应用")
                return true
            }
            finish()
            System.exit(0)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


}
