/*
 * Pins the exact results of AdSdkUtils helpers, including the exceptions some of them throw. The
 * calls sit inside with blocks so the helpers can be called unqualified. Text and number helpers
 * are checked on plain values, while view and map helpers are checked on views built inside a
 * Robolectric activity.
 */
package com.qg.ltjlbfyzs.shared

import android.app.Activity
import android.text.TextUtils
import android.util.SparseArray
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AdSdkUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdSdkUtilsTest {

    /**
     * Runs the block and returns what it threw, or null when it completed.
     */
    private fun throws(block: () -> Unit): Throwable? = runCatching(block).exceptionOrNull()

    @Test
    fun textAndNumberHelpersGiveWhatTheirCommentsSay() {
        with(AdSdkUtils) {
            assertEquals("x=ff", appendHex(255, StringBuilder("x=")))
            // -1 comes out as eight hex digits, so the value is written as an unsigned 32-bit
            // number.
            assertEquals("ffffffff", appendHex(-1, StringBuilder()))
            assertEquals("cp4", concatStringInt("cp", 4))
            assertEquals("anull", concatStringObject("a", null))
            // The expected value equals (97 + 3) × 31, where 97 is "a".hashCode().
            assertEquals(3100, hashCombine("a", 3, 31))
            // The length of "hello" is 5, and 5 modulo 3 is 2. A modulus of 0 throws
            // ArithmeticException.
            assertEquals("2", StringBuilder().also { appendLengthModulo("hello", 3, it) }.toString())
            assertTrue(throws { appendLengthModulo("hello", 0, StringBuilder()) } is ArithmeticException)
            // sqrt(3² + 16) = sqrt(25) = 5.0, compared with no tolerance.
            assertEquals(5.0, sqrtPowPlus(3.0, 2.0, 16.0), 0.0)
            // Characters 1 to 3, end exclusive, are replaced by X, and the character is appended
            // after.
            assertEquals("aXdef!", replaceAndAppend(StringBuilder("abcdef"), 1, 3, "X", '!'))
            assertEquals(31f, lerpScale(5f, 2f, 10f, 1f))
            // 5 equals 1 plus the length of the four-character text "null".
            assertEquals(5, lengthPlus(null, 1))
            // A negative index counts from the end, so -1 gives the last element. 0 would mean
            // index 3 of a three-item list, which throws.
            assertEquals(3, getFromEnd(listOf(1, 2, 3), -1))
            assertTrue(throws { getFromEnd(listOf(1, 2, 3), 0) } is IndexOutOfBoundsException)
            assertEquals(7, logConcatReturnInt("n", 1, 7))
            // the fallback text is parsed before the lookup
            assertEquals(4, optIntFromString("9", JSONObject("""{"k":4}"""), "k"))
            // An unparsable fallback throws even when the key is present.
            assertTrue(throws { optIntFromString("x", JSONObject("""{"k":4}"""), "k") } is NumberFormatException)
            // only the file name counts, not its folder
            assertTrue(fileNameMatches(File("/sd/Photo.JPG"), "", ".jpg", true))
            // The same match fails once case is compared.
            assertFalse(fileNameMatches(File("/sd/Photo.JPG"), "", ".jpg", false))
            assertFalse(fileNameMatches(File("/sd/a.jpg/readme"), "", ".jpg", true))
        }
    }

    @Test
    fun mapAndViewHelpersGiveWhatTheirCommentsSay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(AdSdkUtils) {
            // Insertion order survives the copy; the keys are not sorted.
            assertEquals(listOf("z", "a", "m"), copyToLinkedHashMap(linkedMapOf("z" to 1, "a" to 2, "m" to 3)).keys.toList())
            val array = SparseArray<Any>()
            putIntAndClass(5, array, 1, 1, String::class.java)
            assertEquals(String::class.java, array[1])
            val map = HashMap<String, Int>()
            // A repeated key keeps its later value, so "a" ends at 3, not 1.
            putFourEntries(1, map, "a", 2, "b", 3, "a", 4, "c")
            assertEquals(mapOf("a" to 3, "b" to 2, "c" to 4), map)
            // The returned map accepts further puts.
            assertEquals(mapOf("k" to "v", "k2" to "v2"), singletonMap("k", "v").apply { put("k2", "v2") })

            val text = TextView(activity)
            // An unparsable colour string throws, yet the ellipsize and maxLines settings made
            // before it stay applied.
            assertTrue(throws { styleTextView(text, TextUtils.TruncateAt.END, 2, "nocolor", 0, 12f) } is IllegalArgumentException)
            assertEquals(TextUtils.TruncateAt.END, text.ellipsize)
            assertEquals(2, text.maxLines)
            // The id is set on the view, but the returned params are not attached to it.
            val params = createLinearLayoutParams(text, 42, 10, 20)
            assertEquals(42, text.id)
            assertEquals(10, params.width)
            assertNull(text.layoutParams)
            assertEquals(7, createRelativeParamsAnchored(1, 1, RelativeLayout.BELOW, 7).rules[RelativeLayout.BELOW])

            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            // After the given prefix, the label holds the view's toString, its adapter, its layout
            // manager and its context.
            val label = appendExceptionLabel(list, StringBuilder("rv:"))
            assertTrue(label, label.startsWith("rv: androidx.recyclerview.widget.RecyclerView{"))
            assertTrue(label, label.contains(", adapter:null, layout:androidx.recyclerview.widget.LinearLayoutManager@"))
            assertTrue(label, label.endsWith(", context:$activity"))
        }
    }
}
