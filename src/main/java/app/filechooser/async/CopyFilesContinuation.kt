package app.filechooser.async

import app.db.VideoRecord
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 封装插入和回调
fun copyFiles(activity: FileChooseActivity, transferRecords: ArrayList<VideoRecord>) {
    // 执行数据库操作
    val videoRecordDao = MyRoomDatabase.getDatabase(activity).getDao()

    // 批量插入记录
    videoRecordDao.insertAll(transferRecords)

    // 查询所有记录（包括刚插入的）
    val updatedFiles = videoRecordDao.getAll()

    // 切回主线程执行 UI 刷新
    activity.runOnUiThread(RefreshAdapterRunnable(activity, updatedFiles!!))
}
