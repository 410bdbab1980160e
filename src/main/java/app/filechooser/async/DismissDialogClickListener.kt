/*
 * Click listener that only dismisses the BottomDialog given at construction, whichever view was
 * clicked.
 */
package app.filechooser.async

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog

// 点击关闭对话框的逻辑
// 用于关闭 BottomDialog 的点击监听器
class DismissDialogClickListener(private val dialog: BottomDialog) : View.OnClickListener {

    // 点击时关闭对话框
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
