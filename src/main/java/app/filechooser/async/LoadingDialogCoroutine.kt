/*
 * Copies the files through the activity on the caller's dispatcher, waits one second, then
 * switches to the main thread. There, the nested class stops the spinner, shows the done image and
 * status text, and makes the dialog cancellable again.
 */
package app.filechooser.async

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadingDialogCoroutine(
    private val activity: FileChooseActivity,
    private val files: List<FileBean>,
    private val progressImageView: ImageView,
    private val successImageView: ImageView,
    private val statusTextView: TextView,
    private val dialog: CustomDialog
) {

    suspend fun run() {
        activity.copyFilesToLocal(files)

        // delay can be cancelled: if the coroutine is cancelled during this second, the views are
        // never updated.
        delay(1000)

        // Views may only be changed on the main thread, so the switch comes after the IO work.
        withContext(Dispatchers.Main) {
            BackupDoneCoroutine(
                progressImageView,
                successImageView,
                statusTextView,
                dialog
            ).run()
        }
    }

    private class BackupDoneCoroutine(
        private val progressImageView: ImageView,
        private val successImageView: ImageView,
        private val statusTextView: TextView,
        private val dialog: CustomDialog
    ) {
        /**
         * Stops the animation before hiding the view, so the rotation does not keep running on a
         * gone view.
         */
        fun run() {
            progressImageView.clearAnimation()
            progressImageView.visibility = View.GONE
            successImageView.visibility = View.VISIBLE
            statusTextView.text = "备份完成"
            dialog.setCancelable(true)
        }
    }
}
