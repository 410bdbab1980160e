/*
 * Drives the private-space tab of MainActivity under Robolectric, starting each test with the app
 * unlocked and PIN 1234 stored in shared preferences. openTab builds the activity and presses its
 * second bottom-bar view. The tests then press the tab's bound views: four entries that must start
 * LocalFileActivity, and one that opens the reset-password dialog. After each click the main
 * looper is idled, so posted work such as fragment transactions, toasts and dialog dismissal has
 * run before anything is asserted.
 */
package com.qg.ltjlbfyzs

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.AppFlags
import com.qg.ltjlbfyzs.databinding.ActivityMainBindingImpl
import com.qg.ltjlbfyzs.databinding.FragmentTwoBindingImpl
import com.qg.ltjlbfyzs.ui.MainActivity
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import com.qg.ltjlbfyzs.ui.two.TwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** J4: the private-space tab, its four file entries and the reset-password dialog. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceTest {
    /**
     * This is the preferences file the PIN is kept in, and mode 0 is MODE_PRIVATE. The tests read
     * "Password" from it to see whether a reset was saved.
     */
    private val prefs = (RuntimeEnvironment.getApplication() as Context).getSharedPreferences("JUZHEN_Account_DATA", 0)

    /**
     * Runs before each test. With the unlocked flag set, opening the private tab shows its content
     * without a PIN dialog. commit() writes synchronously, so the PIN is in place before the
     * activity reads it.
     */
    @Before
    fun unlockedWithPin1234() {
        AppFlags.isUnlocked = true
        prefs.edit().putString("Password", "1234").putBoolean("isSetPassword", false).commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Relies on the unlocked flag from the setup. The fragment is looked up by its tag only after
     * the click's transaction has run.
     */
    private fun openTab(): Pair<MainActivity, FragmentTwoBindingImpl> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (main.binding as ActivityMainBindingImpl).mboundView2.performClick()
        idle()
        val two = main.supportFragmentManager.findFragmentByTag("TwoFragment") as TwoFragment
        return main to two.binding as FragmentTwoBindingImpl
    }

    /**
     * Each call overwrites all three fields before pressing confirm, so no text carries over from
     * an earlier attempt on the same dialog.
     */
    private fun Dialog.fill(old: String, new: String, repeat: String) {
        findViewById<EditText>(R.id.resetOldPsd).setText(old)
        findViewById<EditText>(R.id.resetNewPsd).setText(new)
        findViewById<EditText>(R.id.resetRepeatPsd).setText(repeat)
        findViewById<TextView>(R.id.resetConfirm).performClick()
    }

    @Test
    fun fourEntriesOpenThePrivateFilesAtTheirTabs() {
        val (main, tab) = openTab()
        // The entries are taken in on-screen order, so list index 0 to 3 must equal the "index"
        // extra. nextStartedActivity removes the intent it returns, so each pass sees only the
        // activity its own click started.
        listOf(tab.mboundView2, tab.mboundView3, tab.mboundView4, tab.mboundView5).forEachIndexed { index, entry ->
            entry.performClick()
            idle()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(LocalFileActivity::class.java.name, intent.component!!.className)
            assertEquals(0, intent.getIntExtra("chooseType", -1))
            assertEquals(index, intent.getIntExtra("index", -1))
        }
    }

    @Test
    fun resetPasswordChecksItsFieldsThenStoresTheNewPin() {
        val (main, tab) = openTab()
        tab.mboundView1.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Makes three rejected attempts, one per check: an empty field, a wrong old PIN, then
        // repeats that don't match. The stored PIN must still be 1234 after all of them.
        dialog.fill("1234", "", "5678")
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast())
        dialog.fill("9999", "5678", "5678")
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
        dialog.fill("1234", "5678", "5670")
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("1234", prefs.getString("Password", null))

        // Idling lets the success path dismiss the dialog before its state is checked.
        dialog.fill("1234", "5678", "5678")
        idle()
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals("5678", prefs.getString("Password", null))

        // the PIN dialog now takes the new PIN
        AppFlags.isUnlocked = false
        // After re-locking, home is pressed before the private tab. That way the press on the
        // private tab comes from another tab and has to pass the PIN dialog.
        val bar = main.binding as ActivityMainBindingImpl
        bar.mboundView1.performClick()
        idle()
        bar.mboundView2.performClick()
        idle()
        val pin = ShadowDialog.getLatestDialog()
        val keys = pin.findViewById<RecyclerView>(R.id.psdKeyboard)
        // Keypad rows are clicked by adapter position. The dialog closing and tab 1 becoming
        // current show that the keys at positions 4 to 7 entered the newly stored PIN.
        for (p in listOf(4, 5, 6, 7)) keys.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        idle()
        assertFalse(pin.isShowing)
        assertEquals(1, main.viewModel.currentTab.value)
    }

    @Test
    fun cancelClosesTheResetDialogWithoutSaving() {
        // Text typed into the new-PIN field before cancelling must not reach the preferences.
        val (_, tab) = openTab()
        tab.mboundView1.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.resetNewPsd).setText("5678")
        dialog.findViewById<TextView>(R.id.resetCancel).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("1234", prefs.getString("Password", null))
    }
}
