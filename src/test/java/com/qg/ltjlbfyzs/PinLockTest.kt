/*
 * Drives MainActivity under Robolectric to check the PIN dialog that guards the second tab. Each
 * test taps the tab and presses keypad cells by adapter position. It then checks the dialog's
 * title and hint, the filled digit dots, the saved preferences, AppFlags.isUnlocked and which tab
 * is shown. idle() runs main-looper tasks after each step that posts work, and the static unlock
 * flag is reset before every test.
 */
package com.qg.ltjlbfyzs

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.AppFlags
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.two.TwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J3: the PIN dialog in front of the private-space tab. */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    /**
     * The same preferences file the lock writes Password and isSetPassword into; Robolectric
     * starts each test with it empty.
     */
    private val prefs = (RuntimeEnvironment.getApplication() as Context).getSharedPreferences("JUZHEN_Account_DATA", 0)

    @Before
    fun locked() {
        // AppFlags is static and outlives a single test, so it is reset to locked first.
        AppFlags.isUnlocked = false
    }

    /**
     * Runs everything posted to the main looper, such as dialog shows, fragment transactions and
     * toasts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /** Taps the private-space tab; returns the dialog then on screen. */
    private fun tapPrivateTab(main: MainActivity): Dialog {
        (main.binding as ActivityMainBindingImpl).mboundView2.performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.keys(vararg positions: Int) {
        val keyboard = findViewById<RecyclerView>(R.id.psdKeyboard)
        // Positions map to keys: 0 to 8 type 1 to 9, 9 is blank, 10 types 0 and 11 deletes, so 1,
        // 4, 7, 10 enters 2580. The !! fails the test if the cell is not laid out.
        for (p in positions) keyboard.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Counts the selected digit dots out of four, which equals the number of digits typed.
     */
    private fun Dialog.typed() = listOf(R.id.psdDigit1, R.id.psdDigit2, R.id.psdDigit3, R.id.psdDigit4)
        .count { findViewById<android.view.View>(it).isSelected }

    private fun twoFragmentShown(main: MainActivity): Boolean {
        // Shown means the fragment exists under its tag, is not hidden, and tab index 1 is
        // current.
        val two = main.supportFragmentManager.findFragmentByTag("TwoFragment") as TwoFragment?
        return two != null && !two.isHidden && main.viewModel.currentTab.value == 1
    }

    @Test
    fun firstUseSetsThePinTwiceThenTheTabOpensDirectly() {
        val main = startMain()
        val dialog = tapPrivateTab(main)
        assertTrue(dialog.isShowing)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.height)
        assertEquals("请设置密码", dialog.text(R.id.psdTitle))

        dialog.keys(0, 1, 2, 3)
        assertEquals("请再次输入密码", dialog.text(R.id.psdTitle))
        assertEquals(0, dialog.typed())
        dialog.keys(0, 1, 2, 3)
        idle()

        assertFalse(dialog.isShowing)
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1234", prefs.getString("Password", null))
        // After a successful setting, isSetPassword is stored as false, the same state the
        // wrong-PIN test preloads for an existing PIN.
        assertFalse(prefs.getBoolean("isSetPassword", true))
        assertTrue(twoFragmentShown(main))
        assertTrue((main.binding as ActivityMainBindingImpl).mboundView2.isSelected)

        // unlocked: home and back to the tab, no dialog this time
        (main.binding as ActivityMainBindingImpl).mboundView1.performClick()
        idle()
        // Getting the same latest dialog back proves that no new one was shown once unlocked.
        assertSame(dialog, tapPrivateTab(main))
        assertTrue(twoFragmentShown(main))
    }

    @Test
    fun aDifferentSecondEntryStartsTheSettingOver() {
        val dialog = tapPrivateTab(startMain())
        dialog.keys(0, 1, 2, 3)
        dialog.keys(4, 5, 6, 7)
        // A mismatch keeps the dialog open, saves nothing and returns to the first entry.
        assertEquals("两次输入不一致，请重新设置", dialog.text(R.id.psdHint))
        assertEquals("请设置密码", dialog.text(R.id.psdTitle))
        assertTrue(dialog.isShowing)
        assertNull(prefs.getString("Password", null))

        dialog.keys(4, 5, 6, 7)
        assertEquals("请再次输入密码", dialog.text(R.id.psdTitle))
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneUnlocks() {
        prefs.edit().putString("Password", "2580").putBoolean("isSetPassword", false).commit()
        val main = startMain()
        val dialog = tapPrivateTab(main)
        assertEquals("请输入密码", dialog.text(R.id.psdTitle))

        dialog.keys(0, 0, 0, 0)
        assertEquals("密码错误，请重试", dialog.text(R.id.psdHint))
        // A wrong PIN clears the dots, so the next attempt starts from zero.
        assertEquals(0, dialog.typed())
        assertTrue(dialog.isShowing)

        dialog.keys(1, 4, 7, 10) // 2 5 8 0
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(AppFlags.isUnlocked)
        assertTrue(twoFragmentShown(main))
    }

    @Test
    fun keypadBlankAndDeleteKeys() {
        val dialog = tapPrivateTab(startMain())
        dialog.keys(11, 9) // delete with nothing typed, blank key
        assertEquals(0, dialog.typed())
        dialog.keys(0, 1, 2)
        assertEquals(3, dialog.typed())
        dialog.keys(11)
        assertEquals(2, dialog.typed())
        // Starting from 2 typed, the 0 key makes 3, and three deletes bring it back to 0.
        dialog.keys(10, 11, 11, 11)
        assertEquals(0, dialog.typed())
        assertEquals("请设置密码", dialog.text(R.id.psdTitle))
    }

    @Test
    fun closeButtonDismissesWithoutSaving() {
        val main = startMain()
        val dialog = tapPrivateTab(main)
        dialog.keys(0, 1, 2, 3)
        dialog.findViewById<TextView>(R.id.psdClose).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertNull(prefs.getString("Password", null))
        // Closing leaves both keys unset, the lock still engaged and tab 0 current.
        assertFalse(prefs.contains("isSetPassword"))
        assertFalse(AppFlags.isUnlocked)
        assertEquals(0, main.viewModel.currentTab.value)
    }
}
