/*
 * Helpers for media files that share no state. One turns a byte count into a string with three
 * decimals and a B, KB, MB or GB unit in steps of 1024. One reads a MediaStore item's
 * last-modified time through a ContentResolver query and returns it in milliseconds, or -1. One
 * sorts a file name into an integer category by its extension.
 */
package app.ads

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.util.Locale

/**
 * Negative sizes give "0". Every other branch divides by the power of 1024 below its upper bound,
 * so 1536 lands in the KB branch as 1536 / 1024 = 1.500KB. The decimal separator follows the
 * default locale.
 */
fun formatFileSize(size: Long): String {
    return when {
        size < 0 -> "0"
        size < 1024 -> String.format(Locale.getDefault(), "%.3fB", size.toDouble())
        size < 1024 * 1024 -> String.format(
            Locale.getDefault(),
            "%.3fKB",
            size.toDouble() / 1024
        )

        size < 1024 * 1024 * 1024 -> String.format(
            Locale.getDefault(),
            "%.3fMB",
            size.toDouble() / (1024 * 1024)
        )

        else -> String.format(
            Locale.getDefault(),
            "%.3fGB",
            size.toDouble() / (1024 * 1024 * 1024)
        )
    }
}

/**
 * 获取媒体文件的上次修改时间
 */
fun getDateModified(context: Context, uri: Uri): Long {
    val projection = arrayOf(MediaStore.MediaColumns.DATE_MODIFIED)

    val contentResolver: ContentResolver = context.contentResolver
    var dateModified = -1L  // 默认值为 -1 表示无法获取

    // A null cursor skips the block and leaves -1, and use closes the cursor once the block ends.
    contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        val dateModifiedIndex =
            cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
        // An empty result or a missing column also leaves the -1 default.
        if (cursor.moveToFirst() && dateModifiedIndex != -1) {
            // MediaStore keeps DATE_MODIFIED in seconds, so multiplying by 1000 gives
            // milliseconds, for example 1700000000 becomes 1700000000000.
            dateModified =
                cursor.getLong(dateModifiedIndex) * 1000
        }
    }

    return dateModified
}

/**
 * 根据文件后缀判断文件类型
 */
fun getFileType(file: String): Int {
    // Lowercasing with Locale.ROOT lets ".JPG" match ".jpg" no matter which locale the device
    // uses.
    val lowerFile = file.lowercase(Locale.ROOT)
    // Result codes are 0 image, 1 video, 2 audio, 3 document and 4 anything else. Only the final
    // suffix counts, so "a.PNG" gives 0 and "a.tar.gz" gives 4.
    return when {
        // 图片文件
        lowerFile.endsWith(".jpg") || lowerFile.endsWith(".jpeg") || lowerFile.endsWith(".png") ||
                lowerFile.endsWith(".gif") || lowerFile.endsWith(".bmp") || lowerFile.endsWith(".webp") -> 0

        // 视频文件
        lowerFile.endsWith(".mp4") || lowerFile.endsWith(".avi") || lowerFile.endsWith(".mov") ||
                lowerFile.endsWith(".wmv") || lowerFile.endsWith(".flv") || lowerFile.endsWith(".mkv") ||
                lowerFile.endsWith(".3gp") || lowerFile.endsWith(".webm") || lowerFile.endsWith(".m4v") -> 1

        // 音频文件
        lowerFile.endsWith(".mp3") || lowerFile.endsWith(".wav") || lowerFile.endsWith(".flac") ||
                lowerFile.endsWith(".aac") || lowerFile.endsWith(".ogg") || lowerFile.endsWith(".wma") ||
                lowerFile.endsWith(".m4a") || lowerFile.endsWith(".ape") -> 2

        // 文档文件
        lowerFile.endsWith(".txt") || lowerFile.endsWith(".pdf") || lowerFile.endsWith(".doc") ||
                lowerFile.endsWith(".docx") || lowerFile.endsWith(".xls") || lowerFile.endsWith(".xlsx") ||
                lowerFile.endsWith(".ppt") || lowerFile.endsWith(".pptx") -> 3

        // 其他文件
        else -> 4
    }
}
