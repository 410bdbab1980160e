/*
 * Reacts to edit actions posted as integer codes by updating the activity's file list screen.
 * Codes 1 and 2 leave or enter edit mode, 3 toggles the check on every file, 4 copies and 5
 * deletes the checked files, and 6 opens a custom dialog; null or any other value does nothing.
 * Each branch that changes rows or checks ends with a full adapter refresh.
 */
package app.file.task

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.permission.ToastUtils

class ModeObserver(private val activity: LocalFileActivity) : Observer<Int?> {

    override fun onChanged(action: Int?) {
        // 根据不同的选项设置，执行相应的操作
        when (action) {
            // 选项为取消编辑模式
            1 -> {
                // Leaving edit mode hides the export button and the edit bar and shows the edit and
                // add buttons. The full refresh then redraws every row in the new mode.
                activity.fileAdapter.isEditMode = false
                activity.binding.tvLocalExport.visibility = View.GONE
                activity.binding.llLocalEdit.visibility = View.GONE
                activity.binding.tvLocalEdit.visibility = View.VISIBLE
                activity.binding.tvLocalAdd.visibility = View.VISIBLE
                activity.fileAdapter.notifyDataSetChanged()
            }
            // 选项为进入编辑模式
            2 -> {
                activity.fileAdapter.isEditMode = true
                // The export button appears in edit mode only when chooseType is 0.
                if (activity.chooseType == 0) {
                    activity.binding.tvLocalExport.visibility = View.VISIBLE
                }
                // The edit bar is shown and the edit and add buttons hidden, the reverse of code
                // 1.
                activity.binding.llLocalEdit.visibility = View.VISIBLE
                activity.binding.tvLocalEdit.visibility = View.GONE
                activity.binding.tvLocalAdd.visibility = View.GONE
                // 通知 RecyclerView 数据集已改变
                activity.fileAdapter.notifyDataSetChanged()
            }
            // 选项为切换全选/取消全选
            3 -> {
                // The label's current text picks the direction: while it reads the select-all
                // text, every bean is checked and the label becomes the cancel text; otherwise all
                // are unchecked and the label goes back.
                if (activity.binding.tvLocalSelectAll.text == "全选") {
                    for (bean in activity.fileList) {
                        bean.isCheck = true
                    }
                    activity.binding.tvLocalSelectAll.text = "取消全选"
                } else {
                    for (bean in activity.fileList) {
                        bean.isCheck = false
                    }
                    activity.binding.tvLocalSelectAll.text = "全选"
                }
                activity.fileAdapter.notifyDataSetChanged()
            }
            // 选项为拷贝
            4 -> {
                // 筛选出已勾选的文件
                val toCopy = activity.fileList.filter { it.isCheck }.toList()
                // The checked beans are gathered into a new list first, so the copy job works on a
                // fixed snapshot off the main thread.
                if (toCopy.size == 0) {
                    ToastUtils.show(activity, "请先选择文件")
                } else {
                    // 启动文件拷贝任务
                    activity.lifecycleScope.launch(Dispatchers.IO) { LocalFileCopyJob(toCopy, activity)() }
                }
            }
            // 选项为删除
            5 -> {
                // 筛选出已勾选的文件
                val toDelete = activity.fileList.filter { it.isCheck }.toList()
                // Nothing is deleted here; with no checked file a toast appears, otherwise the
                // confirm button hands the snapshot to DeleteFilesClickListener.
                if (toDelete.size == 0) {
                    ToastUtils.show(activity, "请先选择文件")
                } else {
                    // A chooseType of 1 gives a plain confirmation; every other value warns that
                    // private files cannot be recovered.
                    val tip = when (activity.chooseType) {
                        1 -> "提示"
                        else -> "删除私密文件？"
                    }
                    val message = when (activity.chooseType) {
                        1 -> "是否确定删除所选文件？"
                        else -> "删除后无法恢复，如有需要，请先将照片/视频备份到手机相册，以防丢失。"
                    }
                    // 显示确认删除对话框
                    MessageDialog.show(tip, message, "确定", "取消")
                        .setOkButton(DeleteFilesClickListener(toDelete, activity))
                }
            }
            // 选项为显示自定义弹窗
            6 -> {
                // The dialog's mask is black at alpha 0x4D, about 30 percent opaque.
                CustomDialog.show(LocalFileDialogBinder(activity))
                    .setMaskColor(Color.parseColor("#4D000000"))
            }
        }
    }
}
