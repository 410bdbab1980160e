/*
 * Exercises the shared helpers one test at a time under Robolectric, each test feeding fixed
 * inputs and asserting the exact outputs. Recorder captures ad callbacks as strings, so a test can
 * compare their order and arguments in a single list. MediaProvider is registered under a test
 * authority to give getDateModified one known row. The other tests build real Gson instances,
 * views or activities and read the results back from them.
 */
package com.qg.ltjlbfyzs.shared

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ads.AdManager
import app.ads.DelegatingAdListener
import app.ads.ForwardingAdListener
import app.ads.GsonHolder
import app.ads.PrivacyUtils
import app.ads.RelativePathLikeFunction
import app.ads.formatFileSize
import app.ads.getDateModified
import app.ads.getFileType
import app.config.AppConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.kongzue.dialogx.util.views.FitSystemBarUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.qg.ltjlbfyzs.R
import app.text.search.DelimiterFinder
import app.text.search.RangeSubstring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import picture.sort.FolderComparator
import picture.sort.MediaDateComparator
import ui.insets.RelativePaddingInsetsListener

@RunWith(RobolectricTestRunner::class)
class SharedPartsTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /** Records the ad callbacks it gets, in order. */
    private class Recorder : ADSDKListener {
        /**
         * Each callback appends one entry, so the list keeps the exact call order. Error entries
         * embed the code and the message, e.g. error(5, "e") becomes "error 5 e".
         */
        val calls = mutableListOf<String>()
        override fun success() { calls += "success" }
        override fun show() { calls += "show" }
        override fun error(errorcode: Int, errormsg: String?) { calls += "error $errorcode $errormsg" }
        override fun skip() { calls += "skip" }
    }

    /**
     * The name defaults to the non-null "x", so reading back "" proves the adapter replaced a JSON
     * null rather than leaving the field untouched or setting it to null.
     */
    class Item {
        var name: String? = "x"
        var count = 0
    }

    @Test
    fun gsonHolderReadsNullStringAsEmptyAndWritesNullAsNull() {
        // StringAdapterFactory is an inner class, so it is created through a GsonHolder instance.
        val factory = GsonHolder().StringAdapterFactory<Any>()
        val gson = GsonBuilder().registerTypeAdapterFactory(factory).create()
        val item = gson.fromJson("""{"name":null,"count":2}""", Item::class.java)
        assertEquals("", item.name)
        assertEquals(2, item.count)
        // Writing is left unchanged: a null String is written as the JSON literal null, and "a" as
        // a quoted string.
        assertEquals("null", gson.toJson(null, String::class.java))
        assertEquals("\"a\"", gson.toJson("a", String::class.java))
        // For any type other than String the factory answers null, which under Gson's factory
        // contract hands the type to the next adapter.
        assertNull(factory.create(gson, TypeToken.get(Int::class.java)))
    }

    @Test
    fun comparatorsPutBiggerFolderAndNewestMediaFirst() {
        fun folder(total: Int) = LocalMediaFolder().apply { folderTotalNum = total }
        // the served LocalMediaFolder never answers null data: a folder class that does
        val noData = object : LocalMediaFolder() {
            // Returns null data even though the folder has a folder object of its own.
            override fun getData(): ArrayList<LocalMedia>? = null
        }
        val small = folder(2)
        val big = folder(9)
        // Folders are ordered by folderTotalNum, largest first, so 9 sorts before 2.
        assertEquals(listOf(big, small), listOf(small, big).sortedWith(FolderComparator.instance))
        // A folder with null data compares as 0 against big despite their different counts.
        assertEquals(0, FolderComparator.instance.compare(noData, big))

        val old = LocalMedia().apply { dateAddedTime = 100 }
        val new = LocalMedia().apply { dateAddedTime = 200 }
        // Media are ordered by dateAddedTime, newest first, so 200 sorts before 100.
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(MediaDateComparator.instance))
    }

    @Test
    fun adManagerLoadsXxlAndCpSlotsAndListenersForwardAllCallbacks() {
        val manager = AdManager.getInstance()
        assertSame(manager, AdManager.getInstance())
        val feed = Recorder()
        manager.loadFeedAd(context, FrameLayout(context), 3, "feed", feed)
        // With no ad available, the slot name is "xxl" plus the index and the listener gets one
        // error with code -1, without success or show.
        assertEquals(listOf("error -1 no ad for xxl3"), feed.calls)
        val inner = Recorder()
        manager.loadInnerAd(context, 8, "inner", inner)
        assertEquals(listOf("error -1 no ad for cp8"), inner.calls)
        // The same no-ad path with a null listener must not throw.
        manager.loadInnerAd(context, 2, "inner", null)

        // Both wrappers are built from the same factory list. Every callback must reach the
        // wrapped listener unchanged and in order, and wrapping a null listener must not throw.
        for (make in listOf<(ADSDKListener?) -> ADSDKListener>(
            { ForwardingAdListener(manager, it) }, { DelegatingAdListener(manager, it) })) {
            val target = Recorder()
            make(target).apply { success(); show(); skip(); error(5, "e") }
            assertEquals(listOf("success", "show", "skip", "error 5 e"), target.calls)
            make(null).apply { success(); show(); skip(); error(5, "e") }
        }
    }

    @Test
    fun insetsListenerHandsInsetsToFitSystemBarUtilsAndReturnsThemUnconsumed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = FrameLayout(activity)
        activity.setContentView(view)
        val utils = FitSystemBarUtils.attachView(view, true, true, true, true)
        // The base padding is zero, so the expected padding is exactly the insets: 50 on top and
        // 30 at the bottom.
        val listener = RelativePaddingInsetsListener(utils, FitSystemBarUtils.RelativePadding(0, 0, 0, 0))
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        val bars = WindowInsetsCompat.Type.systemBars()
        val insets = WindowInsetsCompat.Builder().setInsets(bars, Insets.of(0, 50, 0, 30)).setVisible(bars, true).build()

        // The listener returns the very object it received, so the insets stay unconsumed for
        // further dispatch.
        assertSame(insets, listener.onApplyWindowInsets(view, insets))
        // the host lays out without insets, so they are dispatched by hand
        ViewCompat.dispatchApplyWindowInsets(view, insets)
        assertEquals(listOf(50, 30), listOf(view.paddingTop, view.paddingBottom))
    }

    @Test
    fun stringSearchFindsFirstCandidateAndRangeGivesSubstring() {
        // The result is the pair (index, matched length). From start 2 in "abcb", the next "b" is
        // at index 3 with length 1. With no match the result is null.
        assertEquals(Pair(3, 1), DelimiterFinder(listOf("b"), false).invoke("abcb", 2))
        assertNull(DelimiterFinder(listOf("z"), false).invoke("abcb", 0))
        // several candidates: a negative start counts as 0, the first candidate matching wins
        assertEquals(Pair(1, 2), DelimiterFinder(listOf("x", "bc", "b"), false).invoke(StringBuilder("abcb"), -4))
        // With true, "B" finds the lowercase "b" at index 1, so this flag makes the match ignore
        // case.
        assertEquals(Pair(1, 1), DelimiterFinder(listOf("B"), true).invoke("abcb", 0))
        // The range is inclusive: 1..3 of "hello" takes three characters, "ell".
        assertEquals("ell", RangeSubstring("hello").invoke(1..3))
    }

    /** Answers any query with one row whose DATE_MODIFIED is 1700000000 s. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order are all ignored, and every query gets a
         * fresh cursor.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATE_MODIFIED)).apply { addRow(arrayOf(1700000000L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun fileHelpersFormatSizeTellTypeAndReadDateModified() {
        // 1536 bytes / 1024 = 1.5, printed with three decimals and a KB suffix. A negative size
        // gives "0".
        assertEquals("1.500KB", formatFileSize(1536))
        assertEquals("0", formatFileSize(-1))
        // "A.JPG" maps to 0, so extensions match regardless of case. mkv maps to 1, flac to 2, pdf
        // to 3, and a name without an extension to 4.
        assertEquals(listOf(0, 1, 2, 3, 4), listOf("A.JPG", "b.mkv", "c.flac", "d.pdf", "noext").map { getFileType(it) })
        // The argument does not appear in the returned selection, which keeps a ? placeholder
        // instead.
        assertEquals("relative_path LIKE ?", RelativePathLikeFunction("Pictures/"))

        Robolectric.setupContentProvider(MediaProvider::class.java, "test.media")
        // The provider's value in seconds comes back in milliseconds: 1700000000 × 1000.
        assertEquals(1700000000000L, getDateModified(context, Uri.parse("content://test.media/1")))
        // An authority that no provider serves gives -1 instead of throwing.
        assertEquals(-1L, getDateModified(context, Uri.parse("content://nobody.here/1")))
    }

    @Test
    fun privacyUrlsTransparentStatusBarAndOneAppConfig() {
        // Both URLs end in this same query tail, which starts with the app_name string resource.
        val tail = context.getString(R.string.app_name) + "&appTheme=示例工作室&recommended=0"
        assertEquals("https://agreement.example/util/ysxy.html?appName=$tail", PrivacyUtils.getPrivacyPolicyUrl(context))
        assertEquals("https://agreement.example/util/yhxy.html?appName=$tail", PrivacyUtils.getUserAgreementUrl(context))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PrivacyUtils.setTransparentStatusBar(activity)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        val flags = activity.window.decorView.systemUiVisibility
        // Masking with the two flags keeps any other system UI flags out of the comparison. Both
        // flags must be set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE, flags and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE))

        // Two reads of lazyInstance yield the one AppConfig instance.
        assertSame(AppConfig.lazyInstance.value, AppConfig.lazyInstance.value)
    }
}
