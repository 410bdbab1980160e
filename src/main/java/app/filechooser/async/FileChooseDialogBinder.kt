/*
 * Binds the dialog_file_choose layout into a CustomDialog. The close button only dismisses the
 * dialog, while the confirm button hands the dialog and activity to RewardAdClickListener.
 */
package app.filechooser.async

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 绑定确认对话框视图：关闭对话框或触发激励广告
class FileChooseDialogBinder(
    private val activity: FileChooseActivity  // FileChooseActivity 作为 Activity 参数传入
) : OnBindView<CustomDialog>(R.layout.dialog_file_choose) {  // 使用指定的布局文件作为对话框的视图
    /**
     * DialogX calls this with the inflated layout, so tv_confirm and btn_close must exist in
     * dialog_file_choose.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        // 获取视图中的确认按钮
        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)

        // 获取视图中的关闭按钮
        val ivClose = v.findViewById<ImageView>(R.id.btn_close)

        // 为关闭按钮设置点击事件监听器，点击后关闭对话框
        ivClose.setOnClickListener(DismissCustomDialogClickListener(dialog))

        // 为确认按钮设置点击事件，点击后加载并显示激励广告
        tvConfirm.setOnClickListener(RewardAdClickListener(dialog, activity))
    }
}
