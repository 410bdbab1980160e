/*
 * Reacts to tab values and handles only 1. When AppFlags.isUnlocked is true, it posts 1 to
 * viewModel.currentTab. Otherwise it builds a FullPasswordDialog, resets the digits entered so far
 * and reads set or enter mode from shared preferences. It then attaches a KeyboardAdapter whose
 * PinKeypadListener reports success to UnlockCallback, and shows the dialog full screen.
 * UnlockCallback posts tab 1 and sets isUnlocked, so later selections of tab 1 take the direct
 * branch.
 */
package app.main

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.dialog.FullPasswordDialog
import app.dialog.FullPasswordDismissListener
import app.dialog.PinKeypadListener
import app.state.AppFlags
import com.qg.ltjlbfyzs.adapter.KeyboardAdapter
import com.qg.ltjlbfyzs.databinding.DialogFullPsdBinding
import com.qg.ltjlbfyzs.ui.MainActivity

/**
 * Guards tab 1 behind a full-screen 4-digit PIN dialog until AppFlags.isUnlocked is set. After that, the
 * tab opens directly.
 */
class PasswordDialogObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(value: Int?) {
        // Any other value, including null, is ignored.
        if (value != 1) return

        if (AppFlags.isUnlocked) {
            val vm = activity.viewModel
            // postValue delivers asynchronously, so the tab change lands after this call returns.
            vm.currentTab.postValue(1)
        } else {
            val passwordDialog = FullPasswordDialog(activity)
            val callback = UnlockCallback(activity)
            // Build the dialog and its views only once
            if (passwordDialog.dialog == null) {
                val inflater = LayoutInflater.from(passwordDialog.activity)
                // Inflated with a null parent and attachToRoot false, because the root becomes the
                // dialog's content view below.
                passwordDialog.binding = DialogFullPsdBinding.inflate(
                    inflater, null, false, DataBindingUtil.getDefaultComponent()
                )
                passwordDialog.binding.closeButton.setOnClickListener(FullPasswordDismissListener(passwordDialog))
                passwordDialog.dialog = Dialog(passwordDialog.activity)
                passwordDialog.dialog.setContentView(passwordDialog.binding.root)
                passwordDialog.dialog.setCanceledOnTouchOutside(true)
                passwordDialog.dialog.setCancelable(true)
                // Cleared before adding, so the list holds digit1 to digit4 in display order with
                // no duplicates.
                passwordDialog.digitViews.clear()
                passwordDialog.digitViews.add(passwordDialog.binding.digit1)
                passwordDialog.digitViews.add(passwordDialog.binding.digit2)
                passwordDialog.digitViews.add(passwordDialog.binding.digit3)
                passwordDialog.digitViews.add(passwordDialog.binding.digit4)
            }
            // Clearing input and firstInput discards any partial or first-entry PIN from an
            // earlier showing. updateDigitViews then refreshes the cells from the emptied input.
            passwordDialog.input.setLength(0)
            passwordDialog.firstInput = null
            passwordDialog.updateDigitViews()
            // The flag defaults to true, so when the preference was never written the dialog opens
            // in set-password mode.
            passwordDialog.settingMode = passwordDialog.activity
                .getSharedPreferences("JUZHEN_Account_DATA", 0)
                .getBoolean("isSetPassword", true)
            if (passwordDialog.settingMode) {
                passwordDialog.binding.noticeView.visibility = View.VISIBLE
                passwordDialog.binding.titleText.text = "请设置密码"
                passwordDialog.binding.hintText.text = "请输入4位数字密码"
                passwordDialog.binding.noticeView.visibility = View.VISIBLE
            } else {
                // Enter mode ends with noticeView GONE, so it takes no layout space, while set
                // mode shows it.
                passwordDialog.binding.noticeView.visibility = View.INVISIBLE
                passwordDialog.binding.titleText.text = "请输入密码"
                passwordDialog.binding.hintText.text = "请输入4位数字密码"
                passwordDialog.binding.noticeView.visibility = View.GONE
            }
            // A new adapter and listener are attached on each showing, pairing this dialog with a
            // fresh UnlockCallback.
            val adapter = KeyboardAdapter(passwordDialog.activity)
            adapter.onItemClickListener = PinKeypadListener(passwordDialog, callback)
            passwordDialog.binding.keyboardList.adapter = adapter
            passwordDialog.dialog.show()
            val window = passwordDialog.dialog.window
            if (window != null) {
                // The background is cleared and the size is set after show(), so the MATCH_PARENT
                // width and height apply to the live window.
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = attributes
            }
        }
    }
}
