package app.file.task

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity

/**
 * 定义文件选择的点击监听器
 * 这个类主要用于处理文件选择对话框中的按钮点击事件
 */
class ChooseWxFileClickListener(
    private val activity: LocalFileActivity, // Activity实例，用于启动新的Activity
    private val dialog: CustomDialog? // 对话框实例，用于关闭对话框
) : View.OnClickListener {

    /**
     * 点击事件处理函数
     *
     * @param v 被点击的View实例，此处未使用
     */
    override fun onClick(v: View?) {
        // 启动文件选择Activity
        FileChooseActivity.launch(activity, true, 1)
        // 关闭对话框
        dialog?.dismiss()
    }
}
