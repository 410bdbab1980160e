/*
 * Drives TipDialog and the warm-reminder dismiss listener on a Robolectric activity, idling the
 * main looper after each show so the dialog is on screen before anything is asserted. The tip test
 * reuses one TipDialog across three shows. It checks that the dialog and its binding persist while
 * the message and the callback are replaced on each show.
 */
package com.qg.ltjlbfyzs.shared

import android.app.Activity
import android.os.Looper
import app.dialog.TipDialog
import app.dialog.WarmReminderDismissListener
import com.qg.ltjlbfyzs.dialog.WarmReminderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipDialogTest {
    /**
     * setup() takes the activity through to resumed, so dialogs have a live window to attach to.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tipShowsMessageConfirmClosesThenRunsCallbackDismissOnlyCloses() {
        val tip = TipDialog(activity)
        val confirmed = mutableListOf<String>()
        // The callback records isShowing at the moment it runs, so "first:false" proves the dialog
        // is closed before the callback is invoked.
        tip.show("删除这些文件？") { confirmed += "first:" + tip.dialog.isShowing }
        idle()
        val dialog = tip.dialog
        assertTrue(dialog.isShowing)
        assertEquals("提示", tip.binding.titleText.text.toString())
        assertEquals("删除这些文件？", tip.binding.messageText.text.toString())

        tip.binding.confirmButton.performClick()
        assertEquals(listOf("first:false"), confirmed)

        // shown again: the same dialog with the new message and callback
        tip.show("第二条", null)
        idle()
        assertSame(dialog, tip.dialog)
        assertTrue(dialog.isShowing)
        assertEquals("第二条", tip.binding.messageText.text.toString())
        tip.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        // Still one entry: the null callback did nothing, and the first callback was not kept for
        // the second show.
        assertEquals(1, confirmed.size)

        tip.show("第三条") { confirmed += "third" }
        idle()
        tip.binding.dismissButton.performClick()
        assertFalse(dialog.isShowing)
        // Dismiss closes the dialog without running the third show's callback.
        assertEquals(1, confirmed.size)
    }

    @Test
    fun warmReminderDismissListenerClosesItsDialog() {
        val dialog = WarmReminderDialog(activity)
        dialog.show()
        idle()
        // A null View is passed: the listener closes the dialog given to its constructor whatever
        // view it gets.
        WarmReminderDismissListener(dialog).onClick(null)
        assertFalse(dialog.isShowing)
    }
}
