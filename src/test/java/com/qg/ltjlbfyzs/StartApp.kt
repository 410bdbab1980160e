/*
 * Starts from the launcher intent and follows each started activity until MainActivity is reached.
 * It then accepts the privacy prompt, enters a PIN on the private tab, and visits the remaining
 * tabs. show idles the looper, prints the visible non-blank texts of a view tree, and saves a PNG
 * of it once the tree has been laid out. visibleTexts and find walk that tree depth first. Native
 * graphics mode makes the drawn bitmaps hold real rendering.
 */
package com.qg.ltjlbfyzs

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): runs the app as a user does, from the launcher through the guide to the main
 * screen and its four tabs, printing what each screen shows and saving a PNG of it under target/screens/.
 * It drives; it asserts nothing. Named so that the plain test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The path is relative to the working directory of the test run. mkdirs leaves an existing
     * folder as it is.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity class comes from the launch intent's component, so the walk starts wherever
        // the manifest's launcher entry points.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        // The guide: press each page's button until the guide opens the next screen.
        var page = 1
        // Each pass shows the current screen. If that screen has not already started another
        // activity, the last visible clickable text is pressed, which on a guide page is its
        // button. With no next intent, the loop repeats on the same activity under the next page
        // number; otherwise it builds the activity that was started.
        while (activity !is MainActivity) {
            show("${page++}-${activity.javaClass.simpleName}", activity.window.decorView)
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                visibleTexts(activity.window.decorView).lastOrNull { it.isClickable || it.hasOnClickListeners() }!!
                    .performClick()
            }
            // nextStartedActivity removes the intent it returns, so the same started activity is
            // never followed twice.
            val next = shadowOf(activity).nextStartedActivity ?: continue
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
        }
        // If a prompt is shown, it is captured before its positive button accepts it.
        ShadowDialog.getLatestDialog()?.let { show("privacy-prompt", it.window!!.decorView) }
        (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)
            ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
        val tabs = (activity.binding as ActivityMainBindingImpl)
        show("main-tab1-home", activity.window.decorView)
        // The private-space tab asks for a PIN: set 1234, then type it again to confirm.
        tabs.mboundView2.performClick()
        idle()
        val pin = ShadowDialog.getLatestDialog()
        show("main-tab2-pin", pin.window!!.decorView)
        val keys = find(pin.window!!.decorView, RecyclerView::class.java)!!
        // Idling after each key lets the dialog take it before the next press. The outer repeat
        // sends the same four keys twice.
        repeat(2) { for (key in intArrayOf(0, 1, 2, 3)) { keys.findViewHolderForAdapterPosition(key)!!.itemView.performClick(); idle() } }
        show("main-tab2-private-space", activity.window.decorView)
        tabs.mboundView3.performClick()
        show("main-tab3-wallpapers", activity.window.decorView)
        tabs.mboundView4.performClick()
        show("main-tab4-mine", activity.window.decorView)
    }

    /** Runs the main looper a second on, so that a page's scroll and a dialog's animation have ended. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idles first so the saved image shows the settled screen. The bitmap is made only when the
     * view has a size, because Bitmap.createBitmap rejects a zero width or height.
     */
    private fun show(name: String, root: View) {
        idle()
        println("== $name: " + visibleTexts(root).map { it.text }.filter { it.isNotBlank() }.joinToString(" | "))
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(File(screens, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun visibleTexts(view: View): List<TextView> = when {
        // getGlobalVisibleRect returns false when no part of the view lies on screen.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList() // hidden, or off screen (the next page)
        view is TextView -> listOf(view)
        // Children are visited in index order, so texts come out in layout order and lastOrNull in
        // start picks the last one.
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // Returns the first match in a depth-first, pre-order walk, or null when the tree holds
        // none.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
