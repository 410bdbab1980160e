/*
 * Implements RecordDao directly on Room's low-level helpers for the record_video table. The
 * constructor prepares an insertion adapter, an update adapter and a shared delete statement
 * against one RoomDatabase. getAll runs a query and maps each cursor row into a VideoRecord.
 * insertAll hands the list to the insertion adapter inside a transaction. deleteById binds the id
 * into the shared statement and runs it inside a transaction. Each of the three public methods
 * first asserts it is not inside a suspending transaction.
 */
package app.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

class RoomRecordDao(database: RoomDatabase) : RecordDao {
    private val __db: RoomDatabase
    private val __insertionAdapterOfVideoRecord: EntityInsertionAdapter<VideoRecord>
    private val __updateAdapterOfVideoRecord: EntityDeletionOrUpdateAdapter<VideoRecord>
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    init {
        __db = database
        __insertionAdapterOfVideoRecord = object : EntityInsertionAdapter<VideoRecord>(database) {
            protected override fun createQuery(): String {
                return "INSERT OR ABORT INTO `record_video` (`id`,`videoName`,`videoPath`,`time`) VALUES (nullif(?, 0),?,?,?)"
            }
            override fun bind(statement: SupportSQLiteStatement, value: VideoRecord) {
                statement.bindLong(1, value.id.toLong())
                if (value.videoName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.videoName)
                }
                if (value.videoPath == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.videoPath)
                }
                statement.bindLong(4, value.time)
            }
        }
        // Binds the id twice. Position 1 rewrites the id column and position 5 selects the row in
        // WHERE, so a record updates the row carrying its own id.
        __updateAdapterOfVideoRecord = object : EntityDeletionOrUpdateAdapter<VideoRecord>(database) {
            protected override fun createQuery(): String {
                return "UPDATE OR ABORT `record_video` SET `id` = ?,`videoName` = ?,`videoPath` = ?,`time` = ? WHERE `id` = ?"
            }
            override fun bind(statement: SupportSQLiteStatement, value: VideoRecord) {
                statement.bindLong(1, value.id.toLong())
                if (value.videoName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.videoName)
                }
                if (value.videoPath == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.videoPath)
                }
                statement.bindLong(4, value.time)
                statement.bindLong(5, value.id.toLong())
            }
        }
        // SharedSQLiteStatement reuses this compiled statement across calls through acquire and
        // release.
        __preparedStmtOfDeleteById = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val query = "DELETE FROM record_video WHERE id=(?)"
                return query
            }
        }
    }

    override fun getAll(): List<VideoRecord> {
        val sql = "SELECT * FROM record_video ORDER BY time ASC"
        // Zero bind arguments. The pooled query object is handed back by release() in the finally
        // block.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        __db.assertNotSuspendingTransaction()
        // The false argument skips copying the cursor, and null means no cancellation signal.
        val cursor = DBUtil.query(__db, statement, false, null)
        try {
            // Columns are looked up by name, so a missing column throws instead of reading a wrong
            // index.
            val cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "videoName")
            val cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "videoPath")
            val cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time")
            val _result: MutableList<VideoRecord> = ArrayList<VideoRecord>(cursor.getCount())
            while (cursor.moveToNext()) {
                val _item: VideoRecord
                _item = VideoRecord()
                val _tmpId: Int
                _tmpId = cursor.getInt(cursorIndexOfId)
                _item.id = _tmpId
                val _tmpVideoName: String
                // A NULL column becomes an empty string, matching VideoRecord's non-null default.
                _tmpVideoName = if (cursor.isNull(cursorIndexOfVideoName)) {
                    ""
                } else {
                    cursor.getString(cursorIndexOfVideoName)
                }
                _item.videoName = _tmpVideoName
                val _tmpVideoPath: String
                _tmpVideoPath = if (cursor.isNull(cursorIndexOfVideoPath)) {
                    ""
                } else {
                    cursor.getString(cursorIndexOfVideoPath)
                }
                _item.videoPath = _tmpVideoPath
                val _tmpTime: Long
                _tmpTime = cursor.getLong(cursorIndexOfTime)
                _item.time = _tmpTime
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on success or exception, so the cursor is closed and the query released either
            // way.
            cursor.close()
            statement.release()
        }
    }

    override fun insertAll(videoRecords: ArrayList<VideoRecord>?) {
        __db.assertNotSuspendingTransaction()
        // One transaction covers the whole list. If any insert aborts, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        __db.beginTransaction()
        try {
            __insertionAdapterOfVideoRecord.insert(videoRecords)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteById(id: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteById.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, id.toLong())
        __db.beginTransaction()
        try {
            // Deleting an id with no row changes zero rows. The returned count is ignored, so that
            // case is not an error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released only after endTransaction, so the statement returns to the pool once this
            // call is done with it.
            __preparedStmtOfDeleteById.release(_stmt)
        }
    }
}
