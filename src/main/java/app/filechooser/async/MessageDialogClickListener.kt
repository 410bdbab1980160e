/*
 * DialogX button listener that calls activity.deleteFiles(true) on every click, whichever
 * MessageDialog button it is attached to.
 */
package app.filechooser.async

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 消息对话框点击监听器，处理删除操作
class MessageDialogClickListener(
    private val activity: FileChooseActivity  // Activity 引用，用于能够访问 Activity 中的相关方法
) : OnDialogButtonClickListener<MessageDialog> {

    // 点击时的回调方法，`baseDialog` 是对话框对象，`v` 是点击的视图
    override fun onClick(baseDialog: MessageDialog, v: View): Boolean {
        // 删除文件操作
        activity.deleteFiles(true)

        // Returning false does not ask DialogX to keep the dialog open.
        return false
    }
}
