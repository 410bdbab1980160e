/*
 * Removes the database row of the first selected item whose videoName equals the bean's fileName.
 * If nothing matches, nothing is deleted.
 */
package app.file.task

import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity

/**
 * 删除文件记录
 */
class DeleteFileRecordJob (
    private val activity: LocalFileActivity,
    private val bean: FileBean,
) {
    operator fun invoke() {
        val video = activity.selectedItems.find { it.videoName == bean.fileName }
        if (video != null) {
            MyRoomDatabase.getDatabase(activity).getDao().deleteById(video.id)
        }
    }
}
