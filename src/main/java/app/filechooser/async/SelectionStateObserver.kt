/*
 * Reacts to action codes from the file chooser. Code 1 toggles select-all over the adapter data,
 * code 2 asks for delete confirmation, and code 3 checks for checked files in activity.files
 * before opening a follow-up dialog.
 */
package app.filechooser.async

import android.graphics.Color
import androidx.lifecycle.Observer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import lib.permission.ToastUtils

// 针对选择状态的监听（总选择、删除、确认）
class SelectionStateObserver(private val activity: FileChooseActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // The when has no else branch, so null and any code other than 1 to 3 do nothing.
        when (value) {
            1 -> { // 操作“全选/取消”
                // The selected flag is flipped first and then drives the label and every item. For
                // example, unselected goes to selected, the label becomes "取消" and all items are
                // checked.
                activity.binding.tvSelectAll.isSelected = !activity.binding.tvSelectAll.isSelected
                activity.binding.tvSelectAll.text = if (activity.binding.tvSelectAll.isSelected) "取消" else "全选"
                activity.mFileAdapter.data.forEach { it.isCheck = activity.binding.tvSelectAll.isSelected }
                activity.mFileAdapter.notifyDataSetChanged()
            }
            2 -> { // 删除操作
                activity.confirmDelete()
            }
            3 -> { // 确认操作（处理选择的文件）
                // Both branches run the same empty check on activity.files. chooseType 0 leads to
                // the reward-ad confirm dialog, and any other value opens BottomDialogBinder with
                // the checked files.
                if (activity.chooseType == 0) {
                    val waitList = activity.files.filter { it.isCheck }

                    // With nothing checked, only a toast is shown and no dialog opens.
                    if (waitList.isEmpty()) {
                        ToastUtils.show(activity, "请先选择文件")
                    } else {
                        CustomDialog.show(FileChooseDialogBinder(activity))
                            .setMaskColor(Color.parseColor("#4D000000"))
                    }
                } else {
                    val waitList = activity.files.filter { it.isCheck }

                    if (waitList.isEmpty()) {
                        ToastUtils.show(activity, "请先选择文件")
                    } else {
                        BottomDialog.show("", "", BottomDialogBinder(activity, waitList))
                            .setBackgroundColor(Color.parseColor("#261E34"))
                    }
                }
            }
        }
    }
}
