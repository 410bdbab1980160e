/*
 * Reacts to Int values for a TwoFragment. A value of 1 builds or reuses a password-reset dialog,
 * wires its cancel and confirm buttons, shows it and stretches it to full width. Values 2 to 5
 * open LocalFileActivity and differ only in the last argument, which runs 0 to 3 in order. Any
 * other value, including null, does nothing.
 */
package app.file.task

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.dialog.ResetPasswordConfirmListener
import app.dialog.ResetPasswordDialog
import app.dialog.ResetPasswordDismissListener
import com.qg.ltjlbfyzs.databinding.DialogResetPsdBinding
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import com.qg.ltjlbfyzs.ui.two.TwoFragment

class FileStateObserver(private val fragment: TwoFragment) :
    Observer<Int> {

    override fun onChanged(value: Int?) {
        if (value == 1) {
            //弹出重置密码弹窗，首次使用时创建
            val activity = fragment.requireActivity()
            val resetPsdDialog = ResetPasswordDialog(activity)
            // The binding, the Dialog and the cancel listener are set up only when the wrapper has
            // no dialog yet. Later code relies on binding and dialog being non-null.
            if (resetPsdDialog.dialog == null) {
                val binding = DialogResetPsdBinding.inflate(LayoutInflater.from(activity))
                resetPsdDialog.binding = binding
                val dialog = Dialog(resetPsdDialog.context)
                resetPsdDialog.dialog = dialog
                dialog.setContentView(binding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                binding.resetCancel.setOnClickListener(ResetPasswordDismissListener(resetPsdDialog))
            }

            //获得用户密码保存的SharedPreferences
            val sp = resetPsdDialog.context
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            // Falls back to an empty string when no password has been stored, and that value is
            // handed to the confirm listener.
            val oldPsd = sp.getString("Password", "")
            //确认修改密码
            resetPsdDialog.binding!!.resetConfirm.setOnClickListener(
                ResetPasswordConfirmListener(
                    resetPsdDialog, oldPsd
                )
            )

            // Background and width are changed after show(), on the window of the dialog now on
            // screen.
            resetPsdDialog.dialog!!.show()
            //透明背景，宽度铺满屏幕
            val window = resetPsdDialog.dialog!!.window
            if (window != null) {
                // A null background drops the default window frame, so only the inflated layout is
                // drawn.
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = attributes
            }
        } else if (value == 2) {
            LocalFileActivity.start(fragment.requireActivity(), true, 0, 0)
        } else if (value == 3) {
            LocalFileActivity.start(fragment.requireActivity(), true, 0, 1)
        } else if (value == 4) {
            LocalFileActivity.start(fragment.requireActivity(), true, 0, 2)
        } else if (value == 5) {
            LocalFileActivity.start(fragment.requireActivity(), true, 0, 3)
        }
    }

}
