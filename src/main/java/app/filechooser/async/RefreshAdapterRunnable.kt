package app.filechooser.async

import app.db.VideoRecord
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 刷新适配器逻辑
class RefreshAdapterRunnable(
    private val activity: FileChooseActivity,  // 使用 Activity 传递上下文信息
    private val fileList: List<VideoRecord>  // 要更新的记录列表
) : Runnable {

    /**
     * copyFiles posts this through runOnUiThread. Unlike UpdateAdapterRunnable, it leaves the wait
     * dialog and tab filter alone.
     */
    override fun run() {
        // 获取 Adapter 实例
        val adapter = activity.mFileAdapter

        // 清空当前列表，并添加新列表
        adapter.videoList.clear()
        adapter.videoList.addAll(fileList)  // 添加所有记录
        adapter.notifyDataSetChanged()
    }
}
