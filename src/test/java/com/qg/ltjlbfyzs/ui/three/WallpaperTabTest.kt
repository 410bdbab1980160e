/*
 * Drives the wallpaper tab: its group tabs, the picture grid and setting the chosen picture as the
 * wallpaper, with and without storage permission. Both lists are RecyclerViews that are never
 * given a real size, so row() measures and lays them out before it looks up a row. The permission
 * path reads the request the activity recorded, answers it directly and then checks the wallpaper
 * through WallpaperManager's resource check.
 */
package com.qg.ltjlbfyzs.ui.three

import android.Manifest
import android.app.WallpaperManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.databinding.FragmentThreeBinding
import com.qg.ltjlbfyzs.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions, which the test grants together and expects to be requested
     * together.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Moves the main looper clock forward 400 ms so that delayed tab changes, the permission
     * request and the tip window have run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** Main screen, wallpaper tab (the third one in the bottom bar) opened. */
    private fun openWallpaperTab(): Pair<MainActivity, FragmentThreeBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.binding as ActivityMainBindingImpl).mboundView3.performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ThreeFragment") as ThreeFragment
        return activity to fragment.binding as FragmentThreeBinding
    }

    /**
     * Forces a 1080 by 1920 measure and layout so that the visible rows get view holders; the !!
     * throws if the position is not laid out within that area.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each tab row is itself a TextView, so its label is read straight from the row.
     */
    private fun tabTexts(tabs: RecyclerView) =
        (0 until tabs.adapter!!.itemCount).map { (tabs.row(it) as TextView).text.toString() }

    /**
     * single() throws unless exactly one row is selected, so this also checks that the highlight
     * never sits on two tabs.
     */
    private fun selectedTab(tabs: RecyclerView) =
        (0 until tabs.adapter!!.itemCount).single { tabs.row(it).isSelected }

    /**
     * Asks WallpaperManager whether the current wallpaper was set from this resource id, which
     * tells the tests which picture was applied.
     */
    private fun wallpaperIs(resId: Int) = WallpaperManager.getInstance(app).hasResourceWallpaper(resId)

    @Test
    fun pickingAPictureOnTheWallpaperTabSetsIt() {
        // Granted up front, so the click below sets the wallpaper at once, with no request.
        shadowOf(app).grantPermissions(*storage)
        val (_, binding) = openWallpaperTab()

        assertEquals(listOf("简笔画", "人物大头", "Q版人物", "风景自然", "水彩"), tabTexts(binding.wallpaperTabs))
        assertEquals(0, selectedTab(binding.wallpaperTabs))
        // The first group holds 12 pictures.
        assertEquals(12, binding.wallpaperGrid.adapter!!.itemCount)

        binding.wallpaperTabs.row(3).performClick()
        // The second picture of the fourth group is applied as landscape2.
        binding.wallpaperGrid.row(1).performClick()

        assertTrue(wallpaperIs(R.drawable.landscape2))
    }

    @Test
    fun eachTabShowsItsGroupAndTakesTheHighlight() {
        val (_, binding) = openWallpaperTab()
        // The item counts indexed by tab position: 12 for the first group, 14 for the next three
        // and 10 for the last.
        val sizes = listOf(12, 14, 14, 14, 10)
        // The loop ends back on tab 0, which shows that returning to the first group restores both
        // its highlight and its count.
        for (tab in listOf(1, 2, 3, 4, 0)) {
            binding.wallpaperTabs.row(tab).performClick()
            assertEquals(tab, selectedTab(binding.wallpaperTabs))
            assertEquals(sizes[tab], binding.wallpaperGrid.adapter!!.itemCount)
        }
    }

    @Test
    fun withoutStoragePermissionTheWallpaperWaitsForTheGrant() {
        val (activity, binding) = openWallpaperTab()
        // The last group with its first picture; without permission the click must wait for the
        // grant.
        binding.wallpaperTabs.row(4).performClick()
        binding.wallpaperGrid.row(0).performClick()
        idle()

        // The system request asks for both, and the tip names the reason.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        // The tip opens in a separate window from the activity, so its text is found by walking
        // every window's views.
        assertTrue(windowTexts().contains("获取存储权限用于保存壁纸"))
        assertFalse(wallpaperIs(R.drawable.watercolor1))

        shadowOf(app).grantPermissions(*storage)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_GRANTED })
        idle()

        // The wallpaper is set only once the result reports the grant, and it is the picture that
        // was clicked before the request.
        assertTrue(wallpaperIs(R.drawable.watercolor1))
    }

    private fun windowTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Every root view the window manager holds is walked, popups included, and all TextView
        // texts are collected in tree order.
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return texts
    }
}
