/*
 * Finds files in shared storage whose folder matches one of two keywords chosen by activity.isWx
 * and turns each one into a FileBean. From Android 11 on, it queries MediaStore's images,
 * downloads and video collections by relative path. Below that, it lists the direct children of a
 * named folder under three public directories. Results collect in a local list and are appended to
 * activity.files in one step. Stored records are then read from the Room DAO and passed to
 * UpdateAdapterRunnable on the UI thread, so scan does its queries and file I/O on its calling
 * thread.
 */
package app.filechooser.async

import android.content.ContentUris
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ads.formatFileSize
import app.ads.getDateModified
import app.ads.getFileType
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class FileScanCoroutine(
    private val activity: FileChooseActivity
) {

    fun scan() {
        // activity.files stays empty for the whole scan and is refilled only at the end, so
        // anything that reads it meanwhile sees no entries.
        activity.files.clear()

        // Read once, so the SQL selection, the later path check and the older branch all use the
        // same keyword choice.
        val isWeChat = activity.isWx
        val list = mutableListOf<FileBean>()

        // Build.VERSION_CODES.R is API 30. The RELATIVE_PATH column that the query filters on
        // exists only from API 29, so older devices use direct File access instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // 1. 定义要扫描的MediaStore URI数组（图片、下载、视频）
            val mediaStoreUris = arrayOf(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,     // 图片

                MediaStore.Downloads.EXTERNAL_CONTENT_URI,        // 下载
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI       // 视频

            )

            // 2. 设定路径关键词
            val keywords = if (isWeChat) {
                arrayOf("WeiXin", "WeChat")
            } else {
                arrayOf("qq", "QQ")
            }

            // 3. 定义查询的字段
            val projection = arrayOf(
                MediaStore.MediaColumns._ID,                // 1. ID (Long)
                MediaStore.MediaColumns.DISPLAY_NAME,       // 2. 文件名 (String)
                MediaStore.MediaColumns.RELATIVE_PATH,      // 3. 相对路径 (String)
                MediaStore.MediaColumns.DATA                // 4. 绝对路径 (String)
            )
            // SQL查询条件: (relative_path LIKE '%Key1%' OR relative_path LIKE '%Key2%')
            val selection = keywords.joinToString(separator = " OR ") { "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ? " }
            // Worked example: for keywords A and B, the selection reads "relative_path LIKE ?  OR
            // relative_path LIKE ? " and the arguments become "%A%" and "%B%". A row matches when
            // its relative path contains either keyword anywhere. The ? placeholders keep the
            // keywords out of the SQL text.
            val selectionArgs: Array<String> = keywords.map { "%$it%" }.toTypedArray()

            // Each collection is queried on its own. A null cursor skips that collection, and
            // because no sort order is given, rows come in whatever order the provider returns.
            for (baseUri in mediaStoreUris) {

                activity.contentResolver.query(
                    baseUri,
                    projection,    // 查询字段
                    selection,   // 查询条件 (SQL)
                    selectionArgs,   // 查询参数 (数组)
                    null
                )?.use { cursor ->

                    // 动态确定ID列索引
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    val relativePathColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)


                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val displayName = cursor.getString(nameColumn)
                        val relativePath = cursor.getString(relativePathColumn)
                        val fileType: Int = getFileType(displayName)
                        val contentUri = ContentUris.withAppendedId(baseUri, id)
                        // Stays empty unless getFileType returns 1, which is the only type whose
                        // duration is read.
                        var filesDurationStr: String = ""
                        // 1. 提取时长
                        if (fileType == 1) {
                            // Reads the item through its content URI string. The returned duration
                            // is formatted by DateUtils.formatDurationTime.
                            val videoItem = MediaUtils.getVideoSize(activity, contentUri.toString())
                            filesDurationStr = DateUtils.formatDurationTime(videoItem.duration)
                        }

                        // 2. 提取文件大小 (SIZE)
                        var fileSize: Long = -1

                        // 文件大小必须通过 contentUri 查询，而不是 baseUri
                        activity.contentResolver.query(
                            contentUri,
                            null,
                            null,
                            null,
                            null
                        )?.use { cursor ->
                            val size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                            // getColumnIndex returns -1 instead of throwing for a missing column.
                            // If the per-item cursor is empty or has no SIZE column, fileSize
                            // stays -1, and that -1 is what formatFileSize receives.
                            if (cursor.moveToFirst() && size != -1) {
                                fileSize = cursor.getLong(size)
                            }
                        }
                        // The value is treated as milliseconds by java.util.Date below. A result
                        // of 0 or less becomes the literal string "0" instead of a date.
                        val timeModified = getDateModified(activity, contentUri)
                        // String.contains is case-sensitive, so a row is kept only if its relative
                        // path holds one of the two keywords in exactly the given case.
                        if (isWeChat) {
                            // WeChat 路径过滤
                            if (relativePath.contains("WeiXin") || relativePath.contains("WeChat")) {
                                // Uses the pattern yyyy.MM.dd in the default locale and time zone,
                                // which gives a four-digit year, a two-digit month and a two-digit
                                // day separated by dots.
                                val date = if (timeModified > 0) {
                                    // 毫秒转换
                                    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                    sdf.format(java.util.Date(timeModified))
                                } else {
                                    "0"
                                }
                                val fileSizeString = formatFileSize(fileSize)

                                // Named arguments fill the first five constructor slots in order,
                                // and the duration goes last by position. The other branch passes
                                // the same six values purely by position.
                                val fileBean = FileBean(
                                    fileName = displayName,
                                    filePath = contentUri.toString(),
                                    fileSize = fileSizeString,
                                    fileType = fileType,
                                    fileModifyTime = date,
                                    filesDurationStr
                                )
                                list.add(fileBean)
                            }
                        } else {
                            // QQ 路径过滤
                            if (relativePath.contains("qq") || relativePath.contains("QQ")) {
                                // Same date rule as the other keyword branch: a timestamp of 0 or
                                // less gives "0".
                                val date = if (timeModified > 0) {
                                    // 毫秒转换
                                    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                    sdf.format(java.util.Date(timeModified))
                                } else {
                                    "0"
                                }
                                val fileSizeString = formatFileSize(fileSize)
                                list.add(
                                    FileBean(
                                        displayName,
                                        contentUri.toString(),
                                        fileSizeString,
                                        fileType,
                                        date,
                                        filesDurationStr
                                    )
                                )
                            }
                        }
                    }
                }
            }

        } else {
            // ------------------- VERSION < R (旧版路径扫描逻辑) -------------------
            val rootDirs = arrayOf(
                Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_DOWNLOADS
            )

            // For each public directory, only a subfolder with the single chosen name is checked.
            // Unlike the MediaStore query, this uses one spelling, not two.
            for (rootDirTypeName in rootDirs) {
                val sourceDir = if (isWeChat) {
                    File(Environment.getExternalStoragePublicDirectory(rootDirTypeName), "WeiXin")
                } else {
                    File(Environment.getExternalStoragePublicDirectory(rootDirTypeName), "QQ")
                }
                if (sourceDir.exists() && sourceDir.isDirectory) {
                    // listFiles is not recursive, so only files directly inside the folder are
                    // collected. A null result, such as for an unreadable folder, is skipped, and
                    // subdirectories are dropped by the isFile check.
                    sourceDir.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            val fileAbsolutePath = file.absolutePath
                            // Here the type comes from the absolute path; in the MediaStore branch
                            // it comes from the display name.
                            val fileType: Int = getFileType(fileAbsolutePath)

                            // 提取时长
                            var filesDurationStr: String = ""
                            if (fileType == 1) {
                                val videoItem =
                                    MediaUtils.getVideoSize(activity, file.absolutePath)
                                filesDurationStr = DateUtils.formatDurationTime(videoItem.duration)
                            }
                            // Only this branch drops type 4. The MediaStore branch keeps every
                            // type.
                            if (fileType != 4) {
                                val displayName = file.name
                                val fileSizeString = formatFileSize(file.length())
                                // Every value, including 0, is formatted with the yyyy.MM.dd
                                // pattern. This branch has no "0" placeholder.
                                val timeModifiedMillis = file.lastModified()
                                val dateFormatted = SimpleDateFormat(
                                    "yyyy.MM.dd",
                                    Locale.getDefault()
                                ).format(java.util.Date(timeModifiedMillis))
                                list.add(
                                    FileBean(
                                        displayName,
                                        file.absolutePath,
                                        fileSizeString,
                                        fileType,
                                        dateFormatted,
                                        filesDurationStr
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Added after the clear at the start, so activity.files ends up holding only this scan's
        // results.
        activity.files.addAll(list)
        val dao = MyRoomDatabase.getDatabase(activity).getDao()
        // The DAO query runs on the scanning thread. The `!!` throws if getAll returns null;
        // otherwise the records go to UpdateAdapterRunnable on the UI thread.
        val records = dao.getAll()
        activity.runOnUiThread(
            UpdateAdapterRunnable(activity, records!!)
        )
    }
}
