/*
 * Closes the given BottomDialog on click, then opens the activity's selected-files dialog through
 * FileChooseActivity.showSelectedDialog, always in that order.
 */
package app.filechooser.async

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

class DismissAndRefreshClickListener(
    private val dialog: BottomDialog,  // BottomDialog 对话框实例
    private val activity: FileChooseActivity  // 用于后续处理的 Activity 实例
) : View.OnClickListener {

    // 处理点击事件
    override fun onClick(v: View) {
        // 关闭对话框
        dialog.dismiss()

        // 显示已选择文件的对话框
        FileChooseActivity.showSelectedDialog(activity)
    }
}
