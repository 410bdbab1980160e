package com.qg.ltjlbfyzs.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.RecordDao
import app.db.VideoRecord

@Database(entities = [VideoRecord::class], version = 1, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun getDao(): RecordDao
    companion object {
        @Volatile
        private var INSTANCE: MyRoomDatabase? = null
        fun getDatabase(context: Context): MyRoomDatabase {
            // Once INSTANCE is set, it is returned without taking the lock; inside the lock it is
            // read again, so two first callers build one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // fallbackToDestructiveMigration means a version change without a migration drops
                // stored VideoRecord rows.
                val instance = Room.databaseBuilder(
                    context,
                    MyRoomDatabase::class.java,
                    "schedule_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
