package app.file.task

import android.content.ContentResolver
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ads.getFileType
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import com.qq.e.R
import java.io.File

/**
 * 导出
 */
class LocalFileCopyJob (
    private val fileBeans: List<FileBean>,
    private val activity: LocalFileActivity
) {
    /**
     * An exception from any query or stream leaves invoke, so the remaining files are not copied
     * and ExportDoneTask is not posted.
     */
    operator fun invoke() {
        for (fileBean in fileBeans) {
            var path = fileBean.filePath ?: ""
            val resolvedPath = if (path.startsWith("content://")) {
                val uri = Uri.parse(path)
                val resolver: ContentResolver = activity.contentResolver
                // query may return null, which leaves resolvedPath null; use closes the cursor,
                // and only the first row is read.
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // The images DATA column is tried first, then the files DATA column. If
                        // both indexes are -1, the result is null.
                        var idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (idx == -1) idx = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        if (idx != -1) cursor.getString(idx) else null
                    } else {
                        null
                    }
                }
            } else {
                path
            }
            path = resolvedPath ?: path

            // srcFile.name, the last path segment, serves as both the exported display name and
            // the source of every extension check below.
            val srcFile = File(path)
            // 0 图片, 1 视频, 2 音频, 其他为普通文件
            val type = getFileType(path)

            val mime: String
            val targetDir: String
            // Each branch assigns mime and targetDir once. The same type code is matched again
            // below to pick the collection or public directory, so the three matches must agree.
            when (type) {
                0 -> {
                    // Extension checks ignore case, so "Clip.JPG" gives image/jpeg; an unlisted
                    // image extension also falls back to image/jpeg.
                    mime = when {
                        srcFile.name.endsWith(".png",true) -> "image/png"
                        srcFile.name.endsWith(".jpg",true) || srcFile.name.endsWith(".jpeg",true) -> "image/jpeg"
                        srcFile.name.endsWith(".gif",true) -> "image/gif"
                        srcFile.name.endsWith(".bmp",true) -> "image/bmp"
                        srcFile.name.endsWith(".webp",true) -> "image/webp"
                        else -> "image/jpeg"
                    }
                    targetDir = "Pictures/${activity.getString(R.string.app_name)}"
                }
                1 -> {
                    // For example "a.MKV" gives video/x-matroska, and an unlisted video extension
                    // falls back to video/mp4.
                    mime = when {
                        srcFile.name.endsWith(".mp4",true) -> "video/mp4"
                        srcFile.name.endsWith(".avi",true) -> "video/avi"
                        srcFile.name.endsWith(".mov",true) -> "video/quicktime"
                        srcFile.name.endsWith(".wmv",true) -> "video/x-ms-wmv"
                        srcFile.name.endsWith(".flv",true) -> "video/x-flv"
                        srcFile.name.endsWith(".mkv",true) -> "video/x-matroska"
                        srcFile.name.endsWith(".3gp",true) -> "video/3gpp"
                        srcFile.name.endsWith(".webm",true) -> "video/webm"
                        srcFile.name.endsWith(".m4v",true) -> "video/x-m4v"
                        else -> "video/mp4"
                    }
                    // Videos go under DCIM, and the pre-29 branch uses DIRECTORY_DCIM to match.
                    targetDir = "DCIM/${activity.getString(R.string.app_name)}"
                }
                2 -> {
                    mime = when {
                        // An unlisted audio extension falls back to audio/mpeg.
                        srcFile.name.endsWith(".mp3",true) -> "audio/mpeg"
                        srcFile.name.endsWith(".wav",true) -> "audio/wav"
                        srcFile.name.endsWith(".flac",true) -> "audio/flac"
                        srcFile.name.endsWith(".aac",true) -> "audio/aac"
                        srcFile.name.endsWith(".ogg",true) -> "audio/ogg"
                        srcFile.name.endsWith(".wma",true) -> "audio/x-ms-wma"
                        srcFile.name.endsWith(".m4a",true) -> "audio/mp4"
                        srcFile.name.endsWith(".ape",true) -> "audio/ape"
                        else -> "audio/mpeg"
                    }
                    // The audio collection takes only audio folders such as Music/.
                    targetDir = "Music/${activity.getString(R.string.app_name)}"
                }
                else -> {
                    // Every type code other than 0, 1 or 2 is exported as generic binary data into
                    // Download.
                    mime = "application/octet-stream"
                    targetDir = "Download/${activity.getString(R.string.app_name)}"
                }
            }

            // API 29 is the level at which RELATIVE_PATH and the Downloads collection are
            // available to MediaStore inserts.
            if (Build.VERSION.SDK_INT >= 29) {
                val resolver: ContentResolver = activity.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, srcFile.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, targetDir)
                }
                val uri =  when (type) {
                    0 -> resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    1 -> resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    2 -> resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                    else -> resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                }
                // insert returns null when the row cannot be created; that file is then not
                // copied, and the loop goes on to the next one.
                if (uri != null) {
                    // use closes the output stream after copyTo has moved all bytes from the
                    // source.
                    resolver.openOutputStream(uri).use { out ->
                        srcFile.inputStream().use { it.copyTo(out!!) }
                    }
                }
            } else {
                // Below API 29 the public folders match targetDir on newer versions.
                val root = Environment.getExternalStoragePublicDirectory(
                    when (type) {
                        0 -> Environment.DIRECTORY_PICTURES
                        1 -> Environment.DIRECTORY_DCIM
                        2 -> Environment.DIRECTORY_MUSIC
                        else -> Environment.DIRECTORY_DOWNLOADS
                    } + "/${activity.getString(R.string.app_name)}"
                )
                // mkdirs creates the app-named folder together with any missing parent folders.
                if (!root.exists()) root.mkdirs()
                // If a file with the same name already exists there, outputStream truncates it and
                // overwrites its contents.
                val destFile = File(root, srcFile.name)
                srcFile.inputStream().use { input ->
                    destFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // The scan adds the copied file to the media store; with a null callback its
                // result is not observed.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(destFile.absolutePath), null, null
                )
            }
        }

        // This is posted once, after the whole list, even if some inserts returned null.
        activity.runOnUiThread(ExportDoneTask(activity))
    }
}
