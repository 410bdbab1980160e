/*
 * Dialog button handler that ignores the clicked view; the LocalFileActivity it holds is the
 * context FileChooseActivity is launched from, and a null dialog is simply skipped.
 */
package app.file.task

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity

/**
 * 选择文件
 */
class ChooseQqFileClickListener(private val activity: LocalFileActivity, private val dialog: CustomDialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the file chooser with false and 1, then closes the dialog if there is one.
        FileChooseActivity.launch(
            activity,
            false,
            1
        )
        dialog?.dismiss()
    }
}
