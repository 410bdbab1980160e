/*
 * Replaces the activity's selectedItems with every VideoRecord from the Room DAO. Clearing first
 * keeps the list from growing on repeated calls. A null DAO result throws.
 */
package app.file.task

import com.qg.ltjlbfyzs.room.MyRoomDatabase
import app.db.VideoRecord
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity

/**
 * 从数据库加载已复制的文件并添加到selectedItems中的协程
 */
fun loadCopyListCoroutine(context: LocalFileActivity) {
    val items: List<VideoRecord>  = MyRoomDatabase.getDatabase(context).getDao().getAll()!!
    context.selectedItems.clear()
    context.selectedItems.addAll(items)
}
