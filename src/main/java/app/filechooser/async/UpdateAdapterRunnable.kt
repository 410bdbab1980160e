package app.filechooser.async

import app.db.VideoRecord
import com.kongzue.dialogx.dialogs.WaitDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

class UpdateAdapterRunnable(
    private val activity: FileChooseActivity,  // 使用 Activity 传递上下文信息
    private val fileList: List<VideoRecord>  // 要更新的记录列表
) : Runnable {

    override fun run() {
        // 获取 Adapter 实例
        val adapter = activity.mFileAdapter

        // The adapter is cleared before refilling so no old records remain.
        // 清空当前列表，并添加新列表
        adapter.videoList.clear()
        adapter.videoList.addAll(fileList)  // 添加所有记录

        adapter.notifyDataSetChanged()

        // 取消等待弹窗
        WaitDialog.dismiss()

        // 按第一个标签过滤文件列表
        activity.filterByType(0)
    }
}
