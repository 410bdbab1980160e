/*
 * End-to-end checks of FileChooseActivity under Robolectric against a fake media store: listing by
 * mode and type tab, checking rows, deleting with and without user consent, backup into app
 * storage with Room records, and the private-mode bottom sheet. MediaStoreStub serves the "media"
 * authority from a static list of rows backed by real files in the cache directory. phoneMedia
 * resets that list, the gate and the consent flag before each test. start launches the activity
 * and spins the main looper until the background scan has ended and its wait dialog is gone, so
 * every test begins with a filled list. The window helpers walk the views of every attached
 * window, so dialogs and sheets can be read and clicked like the activity itself.
 */
package com.qg.ltjlbfyzs.ui.home

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.room.MyRoomDatabase
import com.qg.ltjlbfyzs.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.job

@RunWith(RobolectricTestRunner::class)
class FileChooserTest {
    private val app = RuntimeEnvironment.getApplication()
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI

    /** The phone's media store for the "media" authority: rows for files this test made, matched by relative path. */
    class MediaStoreStub : ContentProvider() {
        /**
         * collection holds the path of a MediaStore collection URI, relativePath is the folder
         * that selection arguments are matched against, and file is the real content that gets
         * served and deleted.
         */
        class Row(val id: Long, val collection: String, val relativePath: String, val file: File)

        companion object {
            /**
             * Static so that the provider instance Robolectric creates and the test share one
             * list. It survives between tests, which is why phoneMedia clears it.
             */
            val rows = mutableListOf<Row>()
            // While set, queries wait for it (a slow phone).
            var gate: CountDownLatch? = null
            // While set, deletes need the user's consent, as for files of other apps.
            var needsConsent = false
        }

        private fun matching(uri: Uri): List<Row> {
            // A numeric last segment means an item URI, whose parent path names the collection:
            // /external/images/media/3 matches id 3 in /external/images/media. Otherwise the whole
            // path is the collection and every row in it matches.
            val id = uri.lastPathSegment!!.toLongOrNull()
            val collection = if (id == null) uri.path!! else uri.path!!.substringBeforeLast('/')
            return rows.filter { it.collection == collection && (id == null || it.id == id) }
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH,
                MediaColumns.DATA, MediaColumns.SIZE, MediaColumns.DATE_MODIFIED)
            // Blocks for up to 5 seconds while a gate is set, and goes on even if the gate is
            // never released.
            gate?.await(5, TimeUnit.SECONDS)
            // The % wildcards are stripped from each argument before matching, so "%WeiXin%" keeps
            // rows under Pictures/WeiXin/. With no arguments, every row of the collection is
            // returned.
            val cursor = MatrixCursor(columns)
            // LIKE '%key%' ignores case, as SQLite does.
            matching(uri).filter { r -> args == null || args.any { r.relativePath.contains(it.trim('%'), true) } }.forEach { r ->
                cursor.addRow(columns.map {
                    // Values follow the projection order. Unknown columns get null, and
                    // DATE_MODIFIED is one fixed value in seconds for every row.
                    when (it) {
                        MediaColumns._ID -> r.id
                        MediaColumns.DISPLAY_NAME -> r.file.name
                        MediaColumns.RELATIVE_PATH -> r.relativePath
                        MediaColumns.DATA -> r.file.path
                        MediaColumns.SIZE -> r.file.length()
                        MediaColumns.DATE_MODIFIED -> 1700000000L
                        else -> null
                    }
                })
            }
            return cursor
        }

        /**
         * Opens a read-only descriptor for the one matching row. single() throws when the URI
         * matches no row or several.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(matching(uri).single().file, ParcelFileDescriptor.MODE_READ_ONLY)

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            // While consent is required, the delete throws RecoverableSecurityException carrying a
            // RemoteAction with a PendingIntent the activity can send to ask the user. No file or
            // row is removed in that case.
            if (needsConsent) throw RecoverableSecurityException(SecurityException("not the owner"), "delete?",
                RemoteAction(Icon.createWithResource(context, android.R.drawable.ic_delete), "delete", "delete",
                    PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)))
            // Removes the backing files and the rows together, so mediaNames and File.exists agree
            // afterwards. Returns the number of rows removed.
            val gone = matching(uri)
            gone.forEach { it.file.delete() }
            rows.removeAll(gone)
            return gone.size
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun addMedia(collection: Uri, relativePath: String, name: String): Uri {
        // Files are placed under cacheDir/phone/ following the relative path, and their text names
        // the file, so a copy can be checked by reading it.
        val file = File(app.cacheDir, "phone/$relativePath$name").apply { parentFile!!.mkdirs(); writeText("data of $name") }
        // After the clear in phoneMedia, ids are 1-based in insertion order, so wx1.jpg gets 1 and
        // camera.jpg gets 7.
        val id = MediaStoreStub.rows.size + 1L
        MediaStoreStub.rows += MediaStoreStub.Row(id, collection.path!!, relativePath, file)
        return ContentUris.withAppendedId(collection, id)
    }

    private fun mediaNames() = MediaStoreStub.rows.map { it.file.name }

    @Before
    fun phoneMedia() {
        // The companion fields outlive each test, so they are reset right after the provider is
        // registered.
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
        MediaStoreStub.rows.clear()
        MediaStoreStub.gate = null
        MediaStoreStub.needsConsent = false
        addMedia(images, "Pictures/WeiXin/", "wx1.jpg")
        addMedia(images, "Pictures/WeiXin/", "wx2.png")
        addMedia(downloads, "Download/WeiXin/", "song.mp3")
        addMedia(downloads, "Download/WeChat/", "report.pdf")
        addMedia(images, "Pictures/QQ/", "qq1.jpg")
        addMedia(downloads, "Download/QQ/", "notes.txt")
        addMedia(images, "DCIM/Camera/", "camera.jpg")
    }

    /**
     * Advances the paused main looper clock by 400 ms, so posts due within that time run too, not
     * only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** Runs the main looper until the background work has shown its result. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 200 rounds of idle plus a 25 ms sleep, at least 5 seconds of real time, which
        // gives background threads time to finish between rounds.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun start(intent: Intent, whileScanning: (FileChooseActivity) -> Unit = {}): FileChooseActivity {
        // setup() takes the activity to resumed. whileScanning then runs before the looper is
        // idled again by this helper.
        val activity = Robolectric.buildActivity(FileChooseActivity::class.java, intent).setup().get()
        whileScanning(activity)
        // The adapter's list is the activity's files, filled during the scan: wait for the scan to end and its
        // result to be shown, which closes the wait dialog.
        waitFor("the wait dialog to close") {
            // Sampled before the idle, so that any result the finished scan posted is run by that
            // idle before the dialog text is checked.
            val scanned = activity.lifecycleScope.coroutineContext.job.children.none()
            idle() // runs what the scan posted
            scanned && !windowTexts().contains("扫描中...")
        }
        return activity
    }

    private fun openChooser(isWx: Boolean, chooseType: Int, whileScanning: (FileChooseActivity) -> Unit = {}) =
        start(Intent(app, FileChooseActivity::class.java).putExtra("isWx", isWx).putExtra("chooseType", chooseType), whileScanning)

    private fun FileChooseActivity.shownNames() = mFileAdapter.data.map { it.fileName }

    private fun FileChooseActivity.checkedNames() = files.filter { it.isCheck }.map { it.fileName }

    /**
     * Measures and lays out the list at 1080x1920 so that holders are bound. Without a layout pass
     * the holder lookup returns null and the !! throws.
     */
    private fun FileChooseActivity.row(position: Int): View = binding.recyclerView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun FileChooseActivity.selectTab(position: Int) {
        // The idle runs whatever the tab selection posted before the list is read.
        binding.tabLayout.getTabAt(position)!!.select()
        idle()
    }

    /**
     * Collects the shown views of every window root that WindowManagerGlobal tracks, window by
     * window, so dialogs and bottom sheets in their own windows are included.
     */
    private fun windowViews(): List<View> {
        val views = mutableListOf<View>()
        fun walk(v: View) {
            if (v.isShown) views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return views
    }

    private fun windowTexts() = windowViews().filterIsInstance<TextView>().map { it.text.toString() }

    private fun clickInWindows(id: Int) {
        // last picks the match from the newest window when an id appears more than once, for
        // example in an older dialog that is still attached.
        windowViews().last { it.id == id }.performClick()
        idle()
    }

    private fun clickText(text: String) {
        // As with ids, the last TextView with this text wins.
        windowViews().filterIsInstance<TextView>().last { it.text.toString() == text }.performClick()
        idle()
    }

    @Test
    fun backingUpACheckedWeChatPictureFromTheHomeTab() {
        // Grants the MANAGE_EXTERNAL_STORAGE app op to this app's uid before the home screen is
        // built.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.wxBackup.performClick()
        // Robolectric only records started activities, so the intent the home button started is
        // launched here by hand.
        val chooser = start(shadowOf(main).nextStartedActivity)

        assertEquals("微信文件", chooser.binding.tvTitle.text)
        assertTrue(chooser.binding.backupLayout.isShown)
        assertEquals("立即备份", chooser.binding.tvAction.text)
        assertEquals(listOf("wx1.jpg", "wx2.png"), chooser.shownNames())

        // Row 1 is wx2.png. It is the only picture checked, so wx1.jpg must not be copied.
        chooser.row(1).performClick()
        // Checked on other tabs too: each type has its own folder.
        chooser.files.filter { it.fileName == "song.mp3" || it.fileName == "report.pdf" }.forEach { it.isCheck = true }
        // A checked file that can no longer be read is not backed up.
        chooser.files += FileBean("gone.mp3", File(app.cacheDir, "phone/gone.mp3").path, "3B", 2, "2024.01.01", "").apply { isCheck = true }
        // In this mode tvAction is the backup action. Its confirm dialog opens in a separate
        // window.
        chooser.binding.tvAction.performClick()
        idle()
        // The confirm dialog leads to the reward ad; the stand-in answers error and the copy goes on.
        clickInWindows(R.id.tv_confirm)
        waitFor("the backup") { windowTexts().contains("备份完成") }

        // Copies keep their names and content: wx2.png reads back as the text of its source.
        val dir = chooser.getExternalFilesDir(null)
        assertEquals("data of wx2.png", File(dir, "MyWxImage/wx2.png").readText())
        assertTrue(File(dir, "MyWxMusic/song.mp3").exists() && File(dir, "MyWxFile/report.pdf").exists())
        var records = emptyList<String>()
        // Room refuses queries on the main thread, so the read runs on a plain thread. join()
        // makes records visible to the assertion.
        thread { records = MyRoomDatabase.getDatabase(app).getDao().getAll()!!.map { it.videoName } }.join()
        // Three records, with neither gone.mp3 nor the unchecked wx1.jpg.
        assertEquals(setOf("wx2.png", "song.mp3", "report.pdf"), records.toSet())
        // The adapter's record list fills after the backup and is waited for, so the next chooser
        // starts from a settled state.
        waitFor("the record list") { chooser.mFileAdapter.videoList.size == 3 }
        // The next scan reads the records back: the backed-up picture is marked.
        val again = openChooser(isWx = true, chooseType = 0)
        assertEquals(3, again.mFileAdapter.videoList.size)
        // Row 0, wx1.jpg, has no mark. Row 1, wx2.png, is marked.
        assertEquals(listOf(false, true), (0..1).map { again.row(it).findViewById<View>(R.id.tv_backed).isShown })
    }

    @Test
    fun qqPrivateModeListsOnlyQqFilesWithoutTheBackupBar() {
        // A latch that is never counted down holds every query, which keeps the scan running while
        // whileScanning inspects the screen.
        val gate = CountDownLatch(1).also { MediaStoreStub.gate = it }
        val chooser = openChooser(isWx = false, chooseType = 1) {
            // The scan runs in the background behind the wait dialog; the screen stays live meanwhile.
            idle()
            assertTrue(windowTexts().contains("扫描中..."))
            assertEquals(0, it.mFileAdapter.itemCount)
            // Releasing the gate lets the held query return. start then waits for the scan to
            // finish.
            gate.countDown()
        }
        assertFalse(windowTexts().contains("扫描中..."))
        assertEquals("QQ文件", chooser.binding.tvTitle.text)
        assertFalse(chooser.binding.backupLayout.isShown)
        assertEquals("下一步", chooser.binding.tvAction.text)
        chooser.binding.tvAction.performClick()
        // With nothing checked, the action shows only a toast.
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        // Tab 0 lists only qq1.jpg here. The camera and WeiXin images are left out by this mode's
        // folder filter.
        assertEquals(listOf("qq1.jpg"), chooser.shownNames())
        chooser.selectTab(3)
        assertEquals(listOf("notes.txt"), chooser.shownNames())
    }

    @Test
    fun belowAndroidRTheScanListsThePublicFolders() {
        // Real files in the public directories, all in one subfolder, because the scan reads paths
        // instead of querying the media store.
        fun put(dir: String, name: String) = File(Environment.getExternalStoragePublicDirectory(dir), "QQ/$name")
            .apply { parentFile!!.mkdirs(); writeText(name) }
        val picture = put(Environment.DIRECTORY_PICTURES, "p.jpg")
        put(Environment.DIRECTORY_DOWNLOADS, "n.txt"); put(Environment.DIRECTORY_DOWNLOADS, "x.xyz")
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to Q for this scan and restored in finally, so later tests see the
        // real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            val chooser = openChooser(isWx = false, chooseType = 0)
            // Paths, not media store entries; type 4 (x.xyz) is left out.
            assertEquals(listOf("p.jpg", "n.txt"), chooser.files.map { it.fileName })
            assertEquals(picture.path, chooser.files[0].filePath)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun typeTabsFilterTheListAndClearTheChecks() {
        val chooser = openChooser(isWx = true, chooseType = 0)
        // The grid's span count: 3 columns on the picture tab, 1 on tabs 2 and 3.
        fun columns() = (chooser.binding.recyclerView.layoutManager as GridLayoutManager).spanCount
        assertEquals(3, columns())
        chooser.row(0).performClick()
        assertEquals(listOf("wx1.jpg"), chooser.checkedNames())

        chooser.selectTab(2)
        assertEquals(listOf("song.mp3"), chooser.shownNames())
        assertEquals(1, columns())
        // Switching tabs cleared the check on wx1.jpg. checkedNames looks across all files, so no
        // check survives anywhere.
        assertEquals(emptyList<String>(), chooser.checkedNames())
        assertFalse(chooser.binding.emptyView.isShown)

        chooser.selectTab(3)
        assertEquals(listOf("report.pdf"), chooser.shownNames())
        assertEquals(1, columns())

        chooser.selectTab(1)
        // No file of this mode has type 1, so the list is empty and the empty view shows.
        assertEquals(0, chooser.mFileAdapter.itemCount)
        assertTrue(chooser.binding.emptyView.isShown)
    }

    @Test
    fun selectAllTogglesAndARowTapTogglesItsCheck() {
        val chooser = openChooser(isWx = true, chooseType = 0)
        // Select all checks every row of the current tab and flips its own label. A second click
        // unchecks them all.
        chooser.binding.tvSelectAll.performClick()
        assertEquals("取消", chooser.binding.tvSelectAll.text)
        assertEquals(listOf("wx1.jpg", "wx2.png"), chooser.checkedNames())
        assertTrue(chooser.row(1).findViewById<View>(R.id.iv_check).isSelected)

        chooser.binding.tvSelectAll.performClick()
        assertEquals("全选", chooser.binding.tvSelectAll.text)
        assertEquals(emptyList<String>(), chooser.checkedNames())

        // Two taps on row 1 cancel each other out, leaving row 0 as the only checked row.
        chooser.row(1).performClick()
        chooser.row(1).performClick()
        chooser.row(0).performClick()
        assertEquals(listOf("wx1.jpg"), chooser.checkedNames())
        assertTrue(chooser.row(0).findViewById<View>(R.id.iv_check).isSelected)
    }

    @Test
    fun deleteAndConfirmNeedACheckedFile() {
        val chooser = openChooser(isWx = true, chooseType = 0)
        chooser.binding.tvDelete.performClick()
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        chooser.binding.tvAction.performClick()
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        // Neither action opened the delete confirmation.
        assertFalse(windowTexts().contains("确认删除？"))
    }

    @Test
    fun confirmedDeleteRemovesTheFilesFromThePhoneAndTheList() {
        val chooser = openChooser(isWx = true, chooseType = 0)
        // A path entry, as the scan below Android R makes, is deleted through File.
        val local = File(app.cacheDir, "phone/Download/WeiXin/old.txt").apply { writeText("old") }
        // Type 3 puts this file on the same tab as report.pdf, so select all checks both. It has
        // no media store row.
        chooser.files += FileBean("old.txt", local.path, "3B", 3, "2024.01.01", "")
        chooser.selectTab(3)
        chooser.binding.tvSelectAll.performClick()

        chooser.binding.tvDelete.performClick()
        idle()
        assertTrue(windowTexts().contains("确认删除？"))
        // Confirming removes report.pdf through the media store and old.txt through the file
        // system.
        clickText("确定")

        assertEquals("已删除原文件", ShadowToast.getTextOfLatestToast())
        assertFalse(mediaNames().contains("report.pdf"))
        assertFalse(local.exists())
        assertTrue(chooser.binding.emptyView.isShown)
        // Both deleted entries are gone from files, while the other tabs' entries remain in their
        // order.
        assertEquals(listOf("wx1.jpg", "wx2.png", "song.mp3"), chooser.files.map { it.fileName })
    }

    @Test
    fun deletingAnotherAppsFileAsksTheUserAndDeletesItOnceAgreed() {
        val chooser = openChooser(isWx = true, chooseType = 0)
        MediaStoreStub.needsConsent = true
        // Row 0 is wx1.jpg.
        chooser.row(0).performClick()
        chooser.binding.tvDelete.performClick()
        idle()
        clickText("确定")
        // The system asks the user.
        val request = shadowOf(chooser).lastIntentSenderRequest!!
        // Nothing is deleted while consent is pending.
        assertTrue(mediaNames().contains("wx1.jpg"))

        MediaStoreStub.needsConsent = false // the user agrees
        // The consent result is delivered by calling onActivityResult directly with the request
        // code, as if the system dialog returned OK. The delete that follows removes wx1.jpg.
        ReflectionHelpers.callInstanceMethod<Unit>(chooser, "onActivityResult", ClassParameter.from(Int::class.java, request.requestCode),
            ClassParameter.from(Int::class.java, Activity.RESULT_OK), ClassParameter.from(Intent::class.java, null))
        assertFalse(mediaNames().contains("wx1.jpg"))
        assertEquals(listOf("wx2.png"), chooser.shownNames())
    }

    @Test
    fun privateModeBottomSheetRunsItsThreeItems() {
        val chooser = openChooser(isWx = false, chooseType = 1)
        // Row 0 is qq1.jpg, the only file on tab 0 in this mode.
        chooser.row(0).performClick()

        // Move asks to delete.
        chooser.binding.tvAction.performClick()
        idle()
        // item_move only asks for a delete confirmation. Cancelling keeps qq1.jpg for the steps
        // below.
        clickInWindows(R.id.item_move)
        assertTrue(windowTexts().contains("确认删除？"))
        clickText("取消")

        // Delete opens the loading dialog, which copies into private.
        chooser.binding.tvAction.performClick()
        idle()
        clickInWindows(R.id.item_delete)
        waitFor("the loading dialog") { windowTexts().contains("备份完成") }
        // The copy goes to private/ under the app's external files with the original content. It
        // is removed so that the later copy is known to be new.
        val copy = File(chooser.getExternalFilesDir(null), "private/qq1.jpg")
        assertEquals("data of qq1.jpg", copy.readText())
        copy.delete()

        // Copy copies into private and deletes the original.
        chooser.binding.tvAction.performClick()
        idle()
        clickInWindows(R.id.item_copy)
        // The sheet closes once the copy and the delete are done.
        waitFor("the copy") { !mediaNames().contains("qq1.jpg") && chooser.files.none { it.fileName == "qq1.jpg" } &&
            windowViews().none { it.id == R.id.item_copy } }
        // The third item left both the private copy and the removal of the original.
        assertTrue(copy.exists())
    }
}
