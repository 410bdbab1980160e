/*
 * Drives LocalFileActivity on files written under the app's external files folder: per-tab scans,
 * the private space with its saved records, edit mode, select all, delete, export, the add-files
 * popup and row taps. The screen loads lists on background threads and lifecycle coroutines and
 * then posts the results, so tests poll with waitFor or waitForList, which keep stepping the main
 * looper until the condition holds. MediaProvider is registered under the media authority for the
 * export test and collects each insert together with the bytes written to it. The tear-down closes
 * the Room singleton and clears the provider's lists, so no test sees another test's data.
 */
package com.qg.ltjlbfyzs.ui.two

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import org.robolectric.RuntimeEnvironment
import app.db.VideoRecord
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.job

/** Stands for the phone's media store: records each insert and what is written to it. */
class MediaProvider : ContentProvider() {
    companion object {
        /**
         * Kept in the companion so the test can read them without the provider instance; every
         * insert appends one entry here and one to written, at the same index.
         */
        val inserts = ArrayList<Pair<Uri, ContentValues>>()
        val written = ArrayList<ByteArrayOutputStream>()
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserts.add(uri to ContentValues(values))
        // The id is the count of inserts so far, so the first item ends in /1, the next in /2, and
        // every returned URI is distinct.
        val item = ContentUris.withAppendedId(uri, inserts.size.toLong())
        // The stream is registered on the shadow resolver for the returned URI, so whatever the
        // app writes after opening that URI is collected here.
        written.add(ByteArrayOutputStream().also { shadowOf(context!!.contentResolver).registerOutputStream(item, it) })
        return item
    }

    /**
     * Queries return no cursor and delete and update change nothing; only insert matters to the
     * export path.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class LocalFilesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every file a test creates lies under this folder, which the screen scans for its private,
     * WeChat and QQ folders.
     */
    private val root: File = context.getExternalFilesDir(null)!!

    @Before
    fun setUp() = clearDoubleClickGuard()

    @After
    fun tearDown() {
        // The database singleton would otherwise outlive this test's files.
        val db = MyRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (db.get(null) as MyRoomDatabase?)?.close()
        db.set(null, null)
        MediaProvider.inserts.clear()
        MediaProvider.written.clear()
    }

    /**
     * Creates any missing parent folders; the default content is four bytes, and tests pass their
     * own text when they check sizes or exported bytes.
     */
    private fun file(path: String, text: String = "data"): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun open(isWx: Boolean, chooseType: Int, index: Int): LocalFileActivity {
        // The same extras LocalFileActivity.start puts in.
        val intent = Intent(context, LocalFileActivity::class.java)
            .putExtra("isWx", isWx).putExtra("chooseType", chooseType).putExtra("index", index)
        return Robolectric.buildActivity(LocalFileActivity::class.java, intent).setup().get()
    }

    /**
     * Polls against a 10 second wall clock: each round moves the main looper 50 ms and checks the
     * condition, then sleeps 20 ms so background threads can make progress. When time runs out,
     * the assertion fails with the given name.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The adapter's list is the screen's fileList until a load shows its result: wait for the loads to end first. */
    private fun LocalFileActivity.waitForList(what: String, done: () -> Boolean) = waitFor(what) {
        // Read before the idle below: once no coroutine is left, the idle runs the results they
        // posted, so done() sees the final list and not one in between.
        val loaded = lifecycleScope.coroutineContext.job.children.none()
        shadowOf(Looper.getMainLooper()).idle() // runs what the loads posted
        loaded && done()
    }

    private fun records(): List<VideoRecord> {
        var list: List<VideoRecord> = emptyList()
        // Room refuses queries on the main thread by default, so the read runs on its own thread
        // and join waits for it.
        thread { list = MyRoomDatabase.getDatabase(context).getDao().getAll()!! }.join()
        return list
    }

    /**
     * Saves a record whose path points into the private folder; the private space in the first
     * test shows this record as already checked.
     */
    private fun saveRecord(name: String) = thread {
        MyRoomDatabase.getDatabase(context).getDao()
            .insertAll(arrayListOf(VideoRecord().apply { videoName = name; videoPath = "$root/private/$name" }))
    }.join()

    /**
     * Clicks the first shown TextView whose text matches exactly; first() throws if none is found,
     * so a missing button fails the test.
     */
    private fun LocalFileActivity.click(text: String) =
        textViews(window.decorView).first { it.text.toString() == text && it.isShown }.performClick()

    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun LocalFileActivity.tapRow(position: Int) {
        // The short idle lets the list finish binding so that the view holder for the position
        // exists; the !! throws if it does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        binding.rvLocal.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun messageDialog(): MessageDialog {
        shadowOf(Looper.getMainLooper()).idle()
        // The newest running MessageDialog, after an idle so that a dialog just requested has been
        // shown.
        return BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().last()
    }

    @Test
    fun privateSpace_userChecksAPictureAndDeletesIt() {
        // Only a.jpg and sub/b.png are pictures, so the picture tab lists 2 files; the nested
        // folder is scanned as well.
        file("private/a.jpg"); file("private/sub/b.png"); file("private/c.mp3"); file("private/e.xyz")
        saveRecord("a.jpg")
        val activity = open(isWx = true, chooseType = 0, index = 0)
        // Waits both for the two rows and for the one file preselected from the saved record.
        activity.waitForList("the pictures and the records") { activity.fileAdapter.data.size == 2 && activity.selectedItems.size == 1 }
        assertEquals("私密空间", activity.binding.tvLocalTitle.text.toString())
        assertEquals(View.GONE, activity.binding.tvLocalSelectAll.visibility)
        assertEquals(View.GONE, activity.binding.tvLocalEmpty.visibility)

        val a = activity.fileAdapter.data.indexOfFirst { it.fileName == "a.jpg" }
        activity.tapRow(a)
        activity.binding.tvLocalEdit.performClick()
        // Leaving hides the private export button; entering edit mode again shows it.
        activity.click("取消")
        assertEquals(View.GONE, activity.binding.tvLocalExport.visibility)
        activity.binding.tvLocalEdit.performClick()
        assertEquals(View.VISIBLE, activity.binding.tvLocalExport.visibility)
        activity.click("删除")
        val dialog = messageDialog()
        assertEquals("删除私密文件？", dialog.dialogImpl.txtDialogTitle.text.toString())
        dialog.dialogImpl.btnSelectPositive.performClick()

        // Deleting removes the database record and the file, and only the unchecked b.png is left
        // in the list.
        waitFor("the record to go") { records().isEmpty() }
        assertFalse(File(root, "private/a.jpg").exists())
        assertTrue(File(root, "private/sub/b.png").exists())
        assertEquals(listOf("b.png"), activity.fileAdapter.data.map { it.fileName })
    }

    @Test
    fun wxAndQqFiles_scanTheirFoldersPerTab() {
        // The content "abc" is 3 bytes, which the screen shows as "3.000B".
        val video = file("MyWxVideo/v.mp4", "abc")
        video.setLastModified(1_700_000_000_000)
        // 65000 ms of duration metadata is shown as 01:05: one minute and five seconds.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        file("MyWxVideo/deep/x.bin"); file("MyQQVideo/q.mp4"); file("private/p.mp4")

        // Index 1 opens on the video tab; only MyWxVideo is scanned, so the QQ and private videos
        // are left out.
        val wx = open(isWx = true, chooseType = 1, index = 1)
        wx.waitForList("the video") { wx.fileAdapter.data.isNotEmpty() }
        assertEquals("微信文件", wx.binding.tvLocalTitle.text.toString())
        assertEquals(View.VISIBLE, wx.binding.tvLocalSelectAll.visibility)
        assertEquals(View.GONE, wx.binding.tvLocalExport.visibility)
        assertEquals(1, wx.binding.tabLocal.selectedTabPosition)
        val bean = wx.fileAdapter.data.single()
        assertEquals("v.mp4", bean.fileName)
        assertEquals("3.000B", bean.fileSize)
        assertEquals(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(1_700_000_000_000)), bean.fileModifyTime)
        assertEquals("01:05", bean.duration)
        assertEquals(1, wx.fileList.size) // x.bin (type 4) is left out

        // The QQ screen opens on index 2, where no file exists, so the empty view shows until the
        // video tab is chosen.
        val qq = open(isWx = false, chooseType = 1, index = 2)
        qq.waitForList("the empty view") { qq.binding.tvLocalEmpty.visibility == View.VISIBLE }
        assertEquals("QQ文件", qq.binding.tvLocalTitle.text.toString())
        assertEquals(2, qq.binding.tabLocal.selectedTabPosition)
        assertTrue(qq.fileAdapter.data.isEmpty())
        qq.binding.tabLocal.getTabAt(1)!!.select()
        qq.waitForList("the QQ video") { qq.fileAdapter.data.map { it.fileName } == listOf("q.mp4") }
        assertEquals(View.GONE, qq.binding.tvLocalEmpty.visibility)

        // Pictures, then videos again, while the list is still taken: the videos, picked last, are shown.
        fun waitingLoads() = Thread.getAllStackTraces().count { (t, stack) ->
            t.state == Thread.State.BLOCKED && stack.any { it.className.startsWith(LocalFileActivity::class.java.name) } }
        // Holding the list's monitor here stops each load before it can take the list, so two tab
        // loads pile up and wait.
        synchronized(qq.fileList) {
            qq.binding.tabLocal.getTabAt(0)!!.select()
            waitFor("the pictures' load to wait") { waitingLoads() == 1 }
            qq.binding.tabLocal.getTabAt(1)!!.select()
            // After the block ends both waiting loads run, and the list must end up with the
            // videos, the last tab picked.
            waitFor("the videos' load to wait") { waitingLoads() == 2 }
        }
        qq.waitForList("the QQ video again") { qq.fileAdapter.data.map { it.fileName } == listOf("q.mp4") }
        assertEquals(listOf("q.mp4"), qq.fileList.map { it.fileName })
    }

    @Test
    fun commands_editModeSelectAllAndNothingChecked() {
        file("MyWxImage/a.png"); file("MyWxImage/b.jpg")
        val activity = open(isWx = true, chooseType = 1, index = 0)
        activity.waitForList("the pictures") { activity.fileAdapter.data.size == 2 }
        val b = activity.binding

        activity.viewModel.exportCommand.execute()
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        // Resetting the toast record lets the delete check see its own toast and not the export
        // one left from the previous step.
        ShadowToast.reset()
        activity.viewModel.deleteCommand.execute()
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())

        b.tvLocalEdit.performClick()
        assertTrue(activity.fileAdapter.isEditMode)
        // The order is export, the edit bar, add and the edit button; outside private mode export
        // stays hidden even in edit mode.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.tvLocalExport, b.llLocalEdit, b.tvLocalAdd, b.tvLocalEdit).map { it.visibility })
        activity.click("取消")
        assertFalse(activity.fileAdapter.isEditMode)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(b.tvLocalExport, b.llLocalEdit, b.tvLocalAdd, b.tvLocalEdit).map { it.visibility })

        b.tvLocalSelectAll.performClick()
        assertEquals("取消全选", b.tvLocalSelectAll.text.toString())
        // Select all checks every file in fileList and changes its own label; a second click
        // clears all checks and restores the label.
        assertTrue(activity.fileList.all { it.isCheck })
        b.tvLocalSelectAll.performClick()
        assertEquals("全选", b.tvLocalSelectAll.text.toString())
        assertTrue(activity.fileList.none { it.isCheck })

        // Outside private mode the delete question is the plain one.
        b.tvLocalSelectAll.performClick()
        activity.viewModel.deleteCommand.execute()
        val dialog = messageDialog()
        assertEquals("提示", dialog.dialogImpl.txtDialogTitle.text.toString())
        assertEquals("是否确定删除所选文件？", dialog.dialogImpl.txtDialogTip.text.toString())
    }

    @Test
    fun export_copiesCheckedFilesToTheMediaStoreByType() {
        // Registered under the media authority, so the MediaStore content URIs the app writes to
        // reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        file("private/p.png", "png"); file("private/v.mp4", "mp4"); file("private/s.mp3", "mp3"); file("private/d.txt", "txt")
        val activity = open(isWx = true, chooseType = 0, index = 0)
        activity.waitForList("the files") { activity.fileList.size == 4 }
        // The checks are set directly on the list before edit mode, so export works on all four
        // files.
        activity.fileList.forEach { it.isCheck = true }
        activity.binding.tvLocalEdit.performClick()
        activity.binding.tvLocalExport.performClick()
        waitFor("the export toast") { ShadowToast.getTextOfLatestToast() == "导出完成" }

        val app = context.getString(R.string.app_name)
        // Each insert is reduced to its target URI, display name, MIME type and relative path,
        // then sorted by name so the comparison does not depend on the order of the exports.
        val got = MediaProvider.inserts.map { (uri, v) ->
            listOf(uri.toString(), v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME),
                v.getAsString(MediaStore.MediaColumns.MIME_TYPE), v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        }.sortedBy { it[1] }
        // Each file type goes to its own collection and folder: pictures under Pictures, videos
        // under DCIM, music under Music and anything else as octet-stream under Download, each in
        // a folder named after the app.
        assertEquals(listOf(
            listOf(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString(), "d.txt", "application/octet-stream", "Download/$app"),
            listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), "p.png", "image/png", "Pictures/$app"),
            listOf(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString(), "s.mp3", "audio/mpeg", "Music/$app"),
            listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString(), "v.mp4", "video/mp4", "DCIM/$app"),
        ), got)
        // The written bytes match the file contents, so each file was copied in full into its new
        // item.
        assertEquals(setOf("png", "mp4", "mp3", "txt"), MediaProvider.written.map { it.toString() }.toSet())
    }

    @Test
    fun addFilesPopup_opensTheChooserInPrivateModeForWxAndQq() {
        val activity = open(isWx = true, chooseType = 0, index = 0)
        // The phone-file button gives isWx true and the online-file button gives isWx false; both
        // open the chooser with chooseType 1.
        for ((button, isWx) in listOf(R.id.btnPhoneFile to true, R.id.btnOnlineFile to false)) {
            activity.binding.tvLocalAdd.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().last()
            dialog.customView.findViewById<View>(button).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(FileChooseActivity::class.java.name, started.component!!.className)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(isWx, started.getBooleanExtra("isWx", !isWx))
            assertEquals(1, started.getIntExtra("chooseType", 0))
            // A one second idle lets the popup finish closing before the loop opens it again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(dialog.isShow)
        }
    }

    @Test
    fun rowTap_previewsPicturesPlaysMusicOtherwiseToggles() {
        file("private/a.jpg"); val song = file("private/c.mp3")
        val activity = open(isWx = true, chooseType = 0, index = 0)
        activity.waitForList("the picture") { activity.fileAdapter.data.size == 1 }

        // Outside edit mode a tap only toggles the row's check.
        activity.tapRow(0)
        assertTrue(activity.fileAdapter.data[0].isCheck)
        activity.tapRow(0)
        assertFalse(activity.fileAdapter.data[0].isCheck)

        activity.binding.tvLocalEdit.performClick()
        // In edit mode a tap on a picture opens the picture library's preview activity.
        activity.tapRow(0)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.component!!.className)

        activity.binding.tabLocal.getTabAt(2)!!.select()
        activity.waitForList("the song") { activity.fileAdapter.data.map { it.fileName } == listOf("c.mp3") }
        // On the music tab a tap starts MusicPlayActivity and passes a LocalMedia whose available
        // path is the song file.
        activity.tapRow(0)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(MusicPlayActivity::class.java.name, player.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(song.path, player.getParcelableExtra<LocalMedia>("music")!!.availablePath)
    }
}
