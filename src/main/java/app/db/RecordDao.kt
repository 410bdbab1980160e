/*
 * Room data-access interface for the record_video table: list rows in ascending time order, bulk
 * insert, delete by id.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecordDao {
    @Query("SELECT * FROM record_video ORDER BY time ASC")
    fun getAll(): List<VideoRecord>?

    @Insert
    fun insertAll(videoRecords: ArrayList<VideoRecord>?)

    @Query("DELETE FROM record_video WHERE id=(:id)")
    fun deleteById(id: Int)
}
