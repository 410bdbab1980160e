/*
 * Checks the app's start path and main screen under Robolectric: the guide pager, the hand-off
 * through the splash, the privacy prompt, bottom-bar tab switching, Back handling, and which
 * interstitial slots get requested. Ad requests are seen only through log lines under the tag
 * HHADSDK. adSlots reduces these to the slot names that start with "cp", in logged order. The ad
 * manager, the hide-tab-bar flag and the default EventBus are static and outlive a single test, so
 * the setup resets them before each one. The teardown clears the system property that one test
 * uses to switch ads off.
 */
package com.qg.ltjlbfyzs

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ads.AdManager
import app.state.AppState
import com.qg.ltjlbfyzs.bean.EB_ClickEvent
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.ui.GuideActivity
import com.qg.ltjlbfyzs.ui.HomeSplashActivity
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.home.HomeFragment
import com.qg.ltjlbfyzs.ui.three.ThreeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** J1 start (guide, splash, hot start) and J2 main screen (bottom bar, back, bar visibility, interstitials). */
@RunWith(RobolectricTestRunner::class)
class StartAndMainTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Before
    fun fresh() {
        // Dropping the singleton makes the next MainActivity create a fresh ad manager. Clearing
        // the log makes adSlots count only this test's requests.
        AdManager.instance = null
        AppState.hideTabBar.value = false
        ShadowLog.clear()
        // screens of earlier tests stay registered on the shared bus
        val bus = EventBus.getDefault()
        // typesBySubscriber is EventBus's private map of registered subscribers, opened here by
        // reflection. Its keys are copied with toList first, because unregister removes entries
        // from that same map while the loop runs.
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    }

    @After
    fun clearSwitch() {
        // Without this, the switched-off ads of one test would leak into every later test in the
        // same JVM.
        System.clearProperty("hhadsdk.allSwitch")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Interstitial slots ("cp..") the ad stand-in was asked for, in order. */
    private fun adSlots() = ShadowLog.getLogsForTag("HHADSDK").map { it.msg.removePrefix("no ad for ") }
        .filter { it.startsWith("cp") }

    /** The button of a guide page, that page shown. */
    private fun pageButton(guide: GuideActivity, position: Int): TextView {
        // Switching without smooth scroll puts the page in place at once, and the idle then lets
        // the pager lay it out.
        val pager = guide.binding.viewPager
        pager.setCurrentItem(position, false)
        idle()
        // Child 0 of a ViewPager2 is its internal RecyclerView. Its holder for the position exists
        // only after that layout, hence the non-null assertion.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!
        return holder.itemView.findViewById(R.id.tvPage)
    }

    @Test
    fun guidePagesLeadThroughTheSplashToTheMainScreen() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        idle()
        // The first page's button moves the pager forward by one page instead of leaving the
        // guide.
        val first = pageButton(guide, 0)
        assertEquals("下一步", first.text.toString())
        val picture = (first.parent as View).findViewById<ImageView>(R.id.imageView).drawable
        assertEquals(R.drawable.ic_guide_1, shadowOf(picture).createdFromResId)
        first.performClick()
        assertEquals(1, guide.binding.viewPager.currentItem)

        // The last page's button records consent as "agree" in the account preferences, then
        // starts the splash and finishes the guide.
        val last = pageButton(guide, 2)
        assertEquals("立即体验", last.text.toString())
        last.performClick()
        assertTrue(context.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("agree", false))
        assertEquals(HomeSplashActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)

        // The splash starts MainActivity and finishes during setup, without any idling.
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withTheAdSwitchOffTheGuideOpensTheMainScreenDirectly() {
        // With the property set to "false", the last guide button skips the splash.
        System.setProperty("hhadsdk.allSwitch", "false")
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        idle()
        pageButton(guide, 2).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun laterStartsSkipTheGuidePages() {
        val first = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        idle()
        pageButton(first, 2).performClick()

        // Consent stored by the first guide makes a second guide finish at once and go straight to
        // the splash.
        val again = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
        assertEquals(HomeSplashActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun everyColdStartAfterConsentLoadsTheColdStartAdWithoutAPrompt() {
        // The first MainActivity shows the privacy prompt, and accepting it requests slot cp3.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val prompt = ShadowAlertDialog.getLatestDialog() as AlertDialog
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // A second cold start asks for cp3 again but opens no prompt, because the latest dialog is
        // still the first one.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertSame(prompt, ShadowAlertDialog.getLatestDialog()) // no new prompt
        assertEquals(listOf("cp3", "cp3"), adSlots())
    }

    @Test
    fun bottomBarSwitchesTabsAndBackReturnsHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val bar = main.binding as ActivityMainBindingImpl
        // The four bar views in order: home, private space, wallpapers and mine.
        val tabs = listOf(bar.mboundView1, bar.mboundView2, bar.mboundView3, bar.mboundView4)
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        assertEquals(listOf(true, false, false, false), tabs.map { it.isSelected })

        // Switching hides the previous fragment rather than removing it, and moves the selected
        // state to the pressed view.
        bar.mboundView3.performClick()
        idle()
        val three = main.supportFragmentManager.findFragmentByTag("ThreeFragment") as ThreeFragment
        assertTrue(home.isHidden)
        assertFalse(three.isHidden)
        assertEquals(listOf(false, false, true, false), tabs.map { it.isSelected })

        bar.mboundView4.performClick()
        idle()
        assertTrue(three.isHidden)
        bar.mboundView3.performClick()
        idle()
        // the same fragment is shown again, not a new one
        assertSame(three, main.supportFragmentManager.findFragmentByTag("ThreeFragment"))
        assertFalse(three.isHidden)

        // Back on another tab returns home; on home the first Back only warns
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // The Back press above is consumed and returns true. After idling, home is shown again and
        // currentTab is back to 0.
        idle()
        assertFalse(home.isHidden)
        assertEquals(0, main.viewModel.currentTab.value)
        // On home, a single Back only shows the warning toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun secondBackWithinTwoSecondsFinishesAndExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        val warnings = ShadowToast.shownToastCount()
        val previous = System.getSecurityManager()
        // This security manager lets every permission check pass but turns System.exit into a
        // SecurityException that carries the status. That way the exit can be caught instead of
        // ending the test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // First Back warns. After 2.1 s the next Back warns again. A third Back within two seconds
        // then finishes and exits with status 0, so the exception leaves the try before null is
        // reached.
        val exit = try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            Thread.sleep(2100) // a Back after 2 s only warns again
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            // The previous manager is always put back. The empty checkPermission allows that swap.
            System.setSecurityManager(previous)
        }
        assertEquals("exit 0", exit)
        // Exactly two warnings were shown: the one from the first Back and the one after the
        // pause.
        assertEquals(warnings + 2, ShadowToast.shownToastCount())
        assertTrue(main.isFinishing)
    }

    @Test
    fun tabInterstitialSkipsTheFirstSwitchAndIsThrottled() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val bar = main.binding as ActivityMainBindingImpl
        assertEquals(emptyList<String>(), adSlots()) // the first (home) switch loads none

        // Two loads are expected, one from the press on tab 3 and one from the press on home after
        // the pause. The press on tab 4 comes within 500 ms of the previous load and requests
        // nothing.
        bar.mboundView3.performClick()
        bar.mboundView4.performClick() // within 500 ms of the last load
        Thread.sleep(600) // the observer reads the wall clock
        bar.mboundView1.performClick()
        idle()
        assertEquals(listOf("cp6", "cp4"), adSlots())
    }

    @Test
    fun bottomBarHidesWhileAppStateFlagIsSet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = (main.binding as ActivityMainBindingImpl).linearLayout
        // The bar's observer applies the flag synchronously, so visibility can be checked right
        // after each assignment without idling.
        AppState.hideTabBar.value = true
        assertEquals(View.GONE, bar.visibility)
        AppState.hideTabBar.value = false
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun privacyAgreeAdClicksAndHotStartLoadInterstitials() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting the prompt requests cp3, as on every cold start after consent.
        assertEquals(listOf("cp3"), adSlots())

        // Between them, the three click events add exactly one request, for cp1.
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = true, clickFromAdd = false))
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = false, clickFromAdd = true))
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = true, clickFromAdd = true))
        assertEquals(listOf("cp3", "cp1"), adSlots())

        // to the background and back: the Application posts HotSetUpToFront
        controller.pause().stop()
        // After the restart, the hot-start event adds a request for cp2.
        controller.restart().resume()
        assertEquals(listOf("cp3", "cp1", "cp2"), adSlots())
        controller.pause().stop().destroy()
    }
}
