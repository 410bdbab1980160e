/*
 * Room entity for one record_video row; id 0 lets the database assign the key.
 */
package app.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "record_video")
class VideoRecord : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var videoName = ""
    var videoPath = ""
    var time: Long = 0
}
