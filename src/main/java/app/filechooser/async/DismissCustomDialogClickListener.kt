/*
 * Click listener that only dismisses the CustomDialog given at construction, whichever view was
 * clicked.
 */
package app.filechooser.async

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog

// 点击关闭自定义对话框的逻辑
// 用于关闭 CustomDialog 的点击监听器
class DismissCustomDialogClickListener(private val dialog: CustomDialog) : View.OnClickListener {

    // 点击时关闭对话框
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
