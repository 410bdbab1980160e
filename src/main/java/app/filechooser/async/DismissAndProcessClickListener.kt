package app.filechooser.async

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 关闭对话框并确认删除已选择的文件
class DismissAndProcessClickListener(
    private val dialog: BottomDialog,  // BottomDialog 对话框实例
    private val activity: FileChooseActivity  // 用于刷新 UI 等操作的 Activity 实例
) : View.OnClickListener {

    // 处理点击事件
    override fun onClick(v: View) {
        // 关闭对话框
        dialog.dismiss()

        // 确认删除已选择的文件
        activity.confirmDelete()
    }
}
