/*
 * Checks the Room-backed record store under Robolectric: a single shared database instance,
 * records read back ordered by time, a batch insert that succeeds or fails as a whole, and
 * deletion by id. Every DAO call runs through offMain on a one-shot executor thread. clearRecords
 * empties the tables before and after each test, because the database instance outlives the test.
 */
package com.qg.ltjlbfyzs.shared

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import app.db.VideoRecord
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.room.MyRoomDatabase_Impl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RoomRecordTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Builds a VideoRecord whose path comes from its name, e.g. "old.mp4" gives "/files/old.mp4".
     * The id defaults to 0, which both records of the first insert share without clashing.
     */
    private fun record(name: String, time: Long, id: Int = 0) = VideoRecord().apply {
        this.id = id
        videoName = name
        videoPath = "/files/$name"
        this.time = time
    }

    /** Room refuses the main thread, as the app's callers run off it. */
    private fun <T> offMain(block: () -> T): T {
        // Each call gets a fresh executor, shut down in finally so no thread outlives the block.
        // get() blocks the caller and rethrows a failure of the block wrapped in an
        // ExecutionException.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { block() }).get()
        } finally {
            executor.shutdown()
        }
    }

    /** The one database outlives each test: start and leave it empty. */
    @Before
    @After
    fun clearRecords() = offMain { MyRoomDatabase.getDatabase(context).clearAllTables() }

    @Test
    fun oneDatabaseStoresRecordsOldestFirstInOneTransactionAndDeletesById() {
        val db = MyRoomDatabase.getDatabase(context)
        // getDatabase must return the same instance on every call, and that instance must be a
        // MyRoomDatabase_Impl.
        assertSame(db, MyRoomDatabase.getDatabase(context))
        assertTrue(db is MyRoomDatabase_Impl)
        val dao = db.getDao()

        val stored = offMain {
            // The records go in newest first, so the ordered result below shows that getAll sorts
            // by time rather than by insertion order.
            dao.insertAll(arrayListOf(record("new.mp4", 200), record("old.mp4", 100)))
            dao.getAll()!!
        }
        assertEquals(listOf("old.mp4", "new.mp4"), stored.map { it.videoName })
        assertEquals(listOf("/files/old.mp4", "/files/new.mp4"), stored.map { it.videoPath })
        assertEquals(listOf(100L, 200L), stored.map { it.time })

        // a clash on the second row rolls the first one back too
        val clash = offMain {
            // a.mp4 takes the free id 50, while b.mp4 reuses old.mp4's id. runCatching sits inside
            // offMain, so the exception comes back as a value instead of escaping get().
            runCatching { dao.insertAll(arrayListOf(record("a.mp4", 300, id = 50), record("b.mp4", 400, id = stored[0].id))) }
                .exceptionOrNull()
        }
        assertTrue(clash is SQLiteConstraintException)

        val left = offMain {
            dao.deleteById(stored[0].id)
            dao.getAll()!!
        }
        // Only new.mp4 is left, which also shows that a.mp4 (id 50) from the failed batch was
        // never kept.
        assertEquals(listOf("new.mp4"), left.map { it.videoName })
    }
}
