/*
 * Calls activity.copyFilesToLocal on the files, then deleteFiles(false). Only after both return
 * does it post DismissDialogRunnable to the UI thread.
 */
package app.filechooser.async

import com.kongzue.dialogx.dialogs.BottomDialog
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

class FileSelectCoroutine(
    private val activity: FileChooseActivity,
    private val files: List<FileBean>,
    private val dialog: BottomDialog
) {

    fun select() {
        activity.copyFilesToLocal(files)
        activity.deleteFiles(false)
        activity.runOnUiThread(
            DismissDialogRunnable(activity, dialog)
        )
    }
}
