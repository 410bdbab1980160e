package app.filechooser.async

import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import lib.permission.ToastUtils

// 删除文件后的列表处理
class DeleteFileRunnable(
    private val deleted: Boolean,     // 为 true 时从列表中移除该文件
    private val showToast: Boolean,          // 是否提示已删除原文件
    private val activity: FileChooseActivity, // Activity 引用（获取 context 或更新 UI）
    private val fileBean: FileBean           // 当前要删除的文件对象
) : Runnable {

    /**
     * Nothing runs unless deleted is true. The list is filtered again after removal, so the
     * current tab stops showing the removed file.
     */
    override fun run() {
        if (deleted) {
            if (showToast) {
                // 显示 Toast：已删除原文件
                ToastUtils.show(activity, "已删除原文件")
            }

            // 从文件列表中移除该文件（UI 层面移除）
            activity.files.remove(fileBean)

            // 按当前选中的标签重新过滤文件列表
            activity.filterByType(activity.binding.tabLayout.selectedTabPosition)
        }
    }
}
