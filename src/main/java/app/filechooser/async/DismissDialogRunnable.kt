/*
 * Wraps one BottomDialog so that its dismissal can be handed to a thread or handler as a task.
 */
package app.filechooser.async

import com.kongzue.dialogx.dialogs.BottomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 处理完成后在主线程关闭底部菜单
class DismissDialogRunnable(
    private val activity: FileChooseActivity,
    private val dialog: BottomDialog
) : Runnable {

    override fun run() {
        dialog.dismiss()
    }
}
