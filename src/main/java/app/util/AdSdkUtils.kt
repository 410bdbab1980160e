/*
 * Gathers small stateless helpers that build strings, write log lines, fill maps and SparseArrays,
 * create or configure Android views and layout params, and pass values on to SDK calls. The object
 * holds no fields, so no state is shared and no call order is needed between helpers. Helpers that
 * take a StringBuilder append to the caller's builder in place, so the caller keeps the grown text
 * after the call. Helpers that return a String return the builder's whole contents, not just the
 * part they appended.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog
import com.bytedance.msdk.api.do_.bh
import com.bytedance.msdk.api.p_2
import com.bytedance.msdk.bh.x_2
import com.bytedance.msdk.core.do__2
import com.bytedance.msdk.core.vs.vs
import com.bytedance.msdk.r.j_2
import com.bytedance.msdk.r.uw
import com.bytedance.msdk.x.o_2
import com.bytedance.sdk.component.adexpress.dynamic.p.r_2
import com.bytedance.sdk.gromore.do_.do_.o.gu
import com.czhj.sdk.logger.SigmobLog
import com.google.android.exoplayer2.util.Log
import com.kongzue.dialogx.util.TextInfo
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c_2
import com.umeng.commonsdk.debug.UMLogUtils

import m.l.a.a.a.a.a0_2

import java.io.File
import java.util.Collections

import kotlin.math.pow
import kotlin.math.sqrt

import org.json.JSONObject

/** One object, so Kotlin and Java callers both reach the helpers as AdSdkUtils.x (body kept unindented). */
object AdSdkUtils {

/**
 * Integer.toHexString prints the unsigned two's-complement form, so 255 appends "ff" and -1
 * appends "ffffffff".
 */
fun appendHex(value: Int, builder: StringBuilder): String = builder.append(Integer.toHexString(value)).toString()

/**
 * The copy is shallow: keys and values are shared with the source, and the new map keeps the order
 * in which the source's iteration yields entries.
 */
fun <K, V> copyToLinkedHashMap(map: Map<K, V>): LinkedHashMap<K, V> = LinkedHashMap<K, V>().apply { putAll(map) }

/**
 * String concatenation turns a missing adapter or layout manager into the text "null", so this
 * works on a RecyclerView that is not yet set up.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String = builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context).toString()

/**
 * Each single call on the returned map locks it, but iterating it still needs the caller to hold
 * synchronized(map) for the whole loop.
 */
fun <K, V> newSynchronizedMap(): MutableMap<K, V> = Collections.synchronizedMap(HashMap())

fun appendRecyclerInfo(view: com.bytedance.sdk.component.widget.recycler.RecyclerView, builder: StringBuilder): String = builder.append(view.do__8()).toString()

// startMarker and endMarker only tag the surrounding inlined finally block.
fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
    // Pops every save made after the save() call that returned saveCount, so one call unwinds
    // nested saves together.
    canvas.restoreToCount(saveCount)
}

/**
 * A Kotlin Int passed as Number arrives boxed, so 5 appends "java.lang.Integer" before the suffix.
 */
fun appendNumberClassName(number: Number, builder: StringBuilder, suffix: String): String {
    builder.append(number.javaClass.name)
    builder.append(suffix)
    return builder.toString()
}

/**
 * SparseArray.put replaces an existing key, so if intKey equals classKey only the class remains,
 * because it is written second.
 */
fun putIntAndClass(value: Int, array: SparseArray<Any>, intKey: Int, classKey: Int, clazz: Class<*>) {
    array.put(intKey, value)
    array.put(classKey, clazz)
}

fun concatWithBuilder(text: String, number: Int): String = StringBuilder(text).append(number).toString()

/**
 * Writes happen in this order, so on equal keys the later value wins; secondValue overrides both
 * earlier entries if all keys match.
 */
fun putSparseEntries(value: Int, array: SparseArray<Any>, firstKey: Int, classKey: Int, clazz: Class<*>, secondValue: Int, secondKey: Int) {
    array.put(firstKey, value)
    array.put(classKey, clazz)
    array.put(secondKey, secondValue)
}

@JvmStatic fun concatStringInt(text: String, number: Int): String = text + number

fun putSparseValues(value: Int, array: SparseArray<Any>, intKey: Int, objectKey: Int, obj: Any) {
    array.put(intKey, value)
    array.put(objectKey, obj)
}

fun concatStringIntString(prefix: String, number: Int, suffix: String): String {
    return StringBuilder(prefix).append(number).append(suffix).toString()
}

/**
 * capacity only sizes the buffer at the start; longer messages still grow it.
 */
fun logWarning(capacity: Int, text: String, number: Int, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(text).append(number).toString())
}

/**
 * Overflow wraps silently. Example: "ab".hashCode() is 3105, so seed 1 and multiplier 31 give 3106
 * * 31 = 96286.
 */
fun hashCombine(text: String, seed: Int, multiplier: Int): Int = (text.hashCode() + seed) * multiplier

fun logHexMessage(value: Int, builder: StringBuilder, tag: String) {
    c_2.d(tag, builder.append(Integer.toHexString(value)).toString())
}

fun concatStringIntSuffix(prefix: String, number: Int, suffix: String): String = prefix + number + suffix

/**
 * HashMap.put overwrites, so with duplicate keys the last pair written wins; the Int values are
 * stored boxed.
 */
fun putFourEntries(value: Int, map: HashMap<String, Int>, key: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
    map.put(key, value)
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
}

fun concatFourParts(text: String, number: Int, suffix: String, number1: Int): String = text + number + suffix + number1

/**
 * Color.parseColor throws IllegalArgumentException for an unknown colour string, after ellipsize
 * and maxLines are already set; textSizeUnit is a TypedValue unit constant.
 */
fun styleTextView(view: TextView, ellipsize: TextUtils.TruncateAt, maxLines: Int, colorString: String, textSizeUnit: Int, textSize: Float) {
    view.setEllipsize(ellipsize)
    view.setMaxLines(maxLines)
    view.setTextColor(Color.parseColor(colorString))
    view.setTextSize(textSizeUnit, textSize)
}

fun concatFiveParts(text: String, number: Int, middle: String, number1: Int, suffix: String): String = text + number + middle + number1 + suffix

/**
 * The params are only returned, not attached; the caller must pass them to addView or
 * setLayoutParams for them to apply.
 */
fun createLinearLayoutParams(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
    view.setId(id)
    return LinearLayout.LayoutParams(width, height)
}

fun concatStringLong(text: String, number: Long): String = text + number

fun addWrappedItem(item: p_2, list: ArrayList<gu>) {
    list.add(gu(item))
}

fun concatStringUri(text: String, uri: Uri): String = text + uri

fun appendInfoValue(info: x_2, builder: StringBuilder, suffix: String) {
    builder.append(info.jd())
    builder.append(suffix)
}

fun concatStringFragment(text: String, fragment: Fragment, suffix: String): String = text + fragment + suffix

/**
 * The two calls run in this order, and the second takes its Context from do__2.getContext() rather
 * than from a parameter.
 */
fun initMediationAds(first: o_2, bhArg: bh, vsArg: vs, info: x_2, map: HashMap<String, Any?>, second: o_2, map1: HashMap<String, Any?>) {
    com.bytedance.msdk.x.gu.do__48(first, bhArg, vsArg, info, map)
    com.bytedance.msdk.x.p_2.do__6(do__2.getContext(), second, map1)
}

fun concatStringFile(text: String, file: File): String = text + file

fun logConcatInt(text: String, number: Int) {
    a0_2.a(text + number)
}

fun appendFileString(text: String, file: File, suffix: String): String {
    return StringBuilder(text).append(file).append(suffix).toString()
}

fun logDebug(text: String, number: Int, tag: String) {
    android.util.Log.d(tag, text + number)
}

fun concatStringClass(text: String, clazz: Class<*>): String = text + clazz

/**
 * Example: "hello" with modulus 3 appends 2, since 5 % 3 = 2; a modulus of 0 throws
 * ArithmeticException.
 */
fun appendLengthModulo(text: String, modulus: Int, builder: StringBuilder) {
    builder.append(text.length % modulus)
}

fun concatStringObject(text: String, obj: Any?): String = text + obj

fun logBoolean(text: String, flag: Boolean?) {
    a0_2.a(text + flag)
}

/**
 * The colour is set first; the returned Int comes only from the second call with context and dp,
 * and a bad colour string throws before that call runs.
 */
fun setGradientColor(text: String, drawable: GradientDrawable, context: Context, dp: Float): Int {
    drawable.setColor(Color.parseColor(text))
    return com.bytedance.sdk.openadsdk.core.e.a.p(context, dp)
}

fun logErrorException(text: String, e: Exception, tag: String) {
    // Concatenation uses the exception's toString, its class name plus message; the two-argument
    // Log.e used here does not print the stack trace.
    android.util.Log.e(tag, text + e)
}

fun buildStringPair(text: String, suffix: String): String {
    return StringBuilder(text).append(suffix).toString()
}

fun logBuilderMessage(text: String, suffix: String, tag: String) {
    c_2.d(tag, StringBuilder(text).append(suffix).toString())
}

fun concatTwoStrings(text: String, suffix: String): String = text + suffix

fun appendWrappedString(text: String, builder: StringBuilder, suffix: String) {
    builder.append(com.bytedance.msdk.do_.x.x_2.do__4(text))
    builder.append(suffix)
}

fun concatStringStringInt(text: String, suffix: String, number: Int): String = text + suffix + number

fun createLinearLayout(context: Context, id: Int): LinearLayout = LinearLayout(context).apply { setId(id) }

fun buildThreeStrings(text: String, suffix: String, suffix2: String): String {
    return StringBuilder(text).append(suffix).append(suffix2).toString()
}

/**
 * The builder is changed before sending, so it still holds the sent text after the call.
 */
fun appendAndSend(text: String, builder: StringBuilder, suffix: String, tag: String) {
    builder.append(com.bytedance.msdk.do_.x.x_2.do__4(text))
    builder.append(suffix)
    com.bytedance.msdk.do_.x.p_2.o(tag, builder.toString())
}

fun concatThreeStrings(text: String, suffix: String, suffix2: String): String = text + suffix + suffix2

fun logErrorThrowable(text: String, e: Throwable, tag: String) {
    android.util.Log.e(tag, text + e)
}

fun appendUrl(text: String, builder: StringBuilder): String = builder.append(UMLogUtils.makeUrl(text)).toString()

fun logMap(text: String, map: Map<*, *>) {
    MediationApiLog.i(text + map)
}

fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String = builder.append(value).append(ch).toString()

fun logKsMap(text: String, map: Map<*, *>) {
    com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog.i(text + map)
}

/**
 * Example: base 3, exponent 2, addend 16 gives sqrt(9 + 16) = 5.0; a negative sum yields NaN
 * rather than an exception.
 */
fun sqrtPowPlus(base: Double, exponent: Double, addend: Double): Double {
    return sqrt(base.pow(exponent) + addend)
}

/**
 * StringBuilder.replace clips an end past the length but throws when start is negative, past the
 * length, or past end. Example: "hello" with 1, 3, "EY" and '!' gives "hEYlo!".
 */
fun replaceAndAppend(builder: StringBuilder, start: Int, end: Int, text: String, ch: Char): String {
    return builder.replace(start, end, text).append(ch).toString()
}

fun logStringMap(text: String, map: Map<*, *>) {
    a0_2.a(text + map)
}

/**
 * Maps value from a range starting at start onto one starting at offset. Example: value 5, start
 * 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun lerpScale(value: Float, start: Float, scale: Float, offset: Float): Float {
    return (value - start) * scale + offset
}

fun appendIntString(builder: StringBuilder, value: Int, text: String): String = builder.append(value).append(text).toString()

/**
 * JSONObject.toString is compact, so "x(", {"a":1} and ")" send x({"a":1}).
 */
fun sendJsonMessage(text: String, json: JSONObject, suffix: String, sink: com.sigmob.sdk.mraid2.c_2) {
    sink.a(text + json + suffix)
}

/**
 * addRule(verb) anchors to the parent, for example RelativeLayout.CENTER_IN_PARENT.
 */
fun createRelativeParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply { addRule(rule) }
}

fun appendLongString(builder: StringBuilder, value: Long, text: String): String = builder.append(value).append(text).toString()

fun logBooleanMessage(text: String, flag: Boolean, tag: String) {
    c_2.d(tag, StringBuilder(text).append(flag).toString())
}

fun appendAndReport(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    com.bytedance.msdk.do_.x.p_2.do__7(tag, builder.toString())
}

/**
 * text is parsed before the lookup, so a non-numeric text throws NumberFormatException even when
 * key is present.
 */
fun optIntFromString(text: String, json: JSONObject, key: String): Int {
    return json.optInt(key, text.toInt())
}

fun logConcatFlags(text: String, flag: Boolean, suffix: String, suffix2: String) {
    MediationApiLog.i(text + flag + suffix + suffix2)
}

fun appendThreeStrings(builder: StringBuilder, text: String, suffix: String, suffix2: String) {
    builder.append(text)
    builder.append(suffix)
    builder.append(suffix2)
}

fun appendObjectString(builder: StringBuilder, obj: Any?, text: String): String = builder.append(obj).append(text).toString()

fun appendMixed(builder: StringBuilder, value: Int, text: String, value1: Int, text1: String) {
    builder.append(value)
    builder.append(text)
    builder.append(value1)
    builder.append(text1)
}

fun appendFourStrings(builder: StringBuilder, text: String, suffix: String, suffix2: String, suffix3: String) {
    builder.append(text)
    builder.append(suffix)
    builder.append(suffix2)
    builder.append(suffix3)
}

fun appendStringChars(builder: StringBuilder, text: String, ch: Char, ch1: Char): String = builder.append(text).append(ch).append(ch1).toString()

fun appendStringCharString(builder: StringBuilder, text: String, ch: Char, suffix: String) {
    builder.append(text)
    builder.append(ch)
    builder.append(suffix)
}

/**
 * A null message appends the text "null" rather than failing.
 */
fun logThrowableBuilder(e: Throwable, builder: StringBuilder) {
    builder.append(e.message)
    SigmobLog.e(builder.toString())
}

fun appendTwoStrings(builder: StringBuilder, text: String, suffix: String): String = builder.append(text).append(suffix).toString()

/**
 * The trace is captured inside this helper, so this helper's own frame sits above the caller's
 * frame in the array.
 */
fun isCallerFromStack(): Boolean = j_2.bh(Thread.currentThread().getStackTrace())

fun appendThreeBuilt(builder: StringBuilder, text: String, suffix: String, suffix2: String): String {
    return builder.append(text).append(suffix).append(suffix2).toString()
}

fun isCallerFromStackAlt(): Boolean = j_2.do__9(Thread.currentThread().getStackTrace())

fun appendFourBuilt(builder: StringBuilder, text: String, suffix: String, suffix2: String, suffix3: String): String {
    return builder.append(text).append(suffix).append(suffix2).append(suffix3).toString()
}

/**
 * The data is set on receiver before the check runs, and the check uses other and intent rather
 * than receiver.
 */
fun setDataAndCheck(context: Context, receiver: Intent, other: Context, intent: Intent): Boolean {
    receiver.setData(m.o.a.a0_2.j(context))
    return m.o.a.a0_2.a(other, intent)
}

fun appendBoolChar(builder: StringBuilder, flag: Boolean, ch: Char): String = builder.append(flag).append(ch).toString()

/**
 * TextUtils.equals treats two nulls as equal, so a null type matches a null type string.
 */
fun typeEquals(source: r_2, type: String): Boolean = TextUtils.equals(source.td().getType(), type)

fun appendThrowableMessage(e: Throwable, builder: StringBuilder): String = builder.append(e.message).toString()

/**
 * The result depends only on the file name's ending. Example: "A.JPG" with ".jpg" matches only
 * when ignoreCase is true.
 */
fun fileNameMatches(file: File, label: String, suffix: String, ignoreCase: Boolean): Boolean {
    return file.getName().endsWith(suffix, ignoreCase)
}

fun newBuilderFour(capacity: Int, text: String, suffix: String, suffix2: String, suffix3: String): StringBuilder {
    return StringBuilder(capacity).append(text).append(suffix).append(suffix2).append(suffix3)
}

/**
 * A relative path is resolved against the process working directory.
 */
fun fileExists(path: String): Boolean {
    return File(path).exists()
}

@JvmStatic fun newBuilderWith(text: String): StringBuilder = StringBuilder().append(text)

/**
 * addRule(verb, subject) ties the verb to another view id, for example RelativeLayout.BELOW with a
 * sibling's id.
 */
fun createRelativeParamsAnchored(width: Int, height: Int, rule: Int, rule2: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply { addRule(rule, rule2) }
}

fun newBuilderIntString(text: String, number: Int, suffix: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

fun createRelativeParamsStacked(width: Int, height: Int, rule: Int, rule2: Int): RelativeLayout.LayoutParams {
    // Both verbs stay set on the same params, each anchored to the parent; passing the same verb
    // twice leaves one rule.
    return RelativeLayout.LayoutParams(width, height).apply { addRule(rule) }.apply { addRule(rule2) }
}

/**
 * List.hashCode depends on the elements in order. Example: an empty list hashes to 1, so seed 0
 * and multiplier 31 give 31.
 */
fun hashListCombine(list: List<*>, seed: Int, multiplier: Int): Int = (list.hashCode() + seed) * multiplier

fun createRelativeLayout(context: Context, id: Int): RelativeLayout = RelativeLayout(context).apply { setId(id) }

fun newBuilderFiveMixed(text: String, number: Int, suffix: String, number1: Int, suffix2: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix).append(number1).append(suffix2)
}

fun createTextView(context: Context, id: Int): TextView = TextView(context).apply { setId(id) }

fun newBuilderLong(text: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder(text).append(number).append(suffix)
}

fun createBoldTextInfo(bold: Boolean): TextInfo = TextInfo().setBold(bold)

fun newBuilderStringLong(text: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

fun createSplashMonitorInfo(status: Int): SplashMonitorInfo = SplashMonitorInfo().setStatus(status)

fun newBuilderPair(text: String, suffix: String): StringBuilder {
    return StringBuilder(text).append(suffix)
}

/**
 * result is returned unchanged in a nullable box, so this helper never returns null itself.
 */
fun logConcatReturnInt(text: String, number: Int, result: Int): Int? {
    a0_2.a(text + number)
    return result
}

fun newBuilderTwo(text: String, suffix: String): StringBuilder = StringBuilder().append(text).append(suffix)

fun getBaiduValue(key: String): Any? = com.baidu.mobads.sdk.internal.c_2.a().a(key).a()

fun newBuilderThree(text: String, suffix: String, suffix2: String): StringBuilder {
    return StringBuilder(text).append(suffix).append(suffix2)
}

/**
 * offset must be negative: with size 5, offset -1 reads index 4, the last item; -5 reads the
 * first; 0 or above throws IndexOutOfBoundsException.
 */
fun <T> getFromEnd(list: List<T>, offset: Int): T = list[list.size + offset]

fun newBuilderThreeAlt(text: String, suffix: String, suffix2: String): StringBuilder {
    return StringBuilder().append(text).append(suffix).append(suffix2)
}

/**
 * toString on a null String? yields "null", so null with number 2 returns 4 + 2 = 6.
 */
fun lengthPlus(text: String?, number: Int): Int = text.toString().length + number

fun newBuilderFiveStrings(text: String, suffix: String, suffix2: String, suffix3: String, suffix4: String): StringBuilder {
    return StringBuilder(text).append(suffix).append(suffix2).append(suffix3).append(suffix4)
}

fun getStackCallerName(): String = uw.bh(Thread.currentThread().getStackTrace())

fun newBuilderFiveEmpty(text: String, suffix: String, suffix2: String, suffix3: String, suffix4: String): StringBuilder {
    return StringBuilder().append(text).append(suffix).append(suffix2).append(suffix3).append(suffix4)
}

fun getStackCallerNameAlt(): String = uw.do__4(Thread.currentThread().getStackTrace())

/**
 * Unlike Collections.singletonMap, the result is a mutable HashMap that accepts more entries.
 */
fun singletonMap(key: String, value: String): HashMap<String, String> = HashMap<String, String>().apply { put(key, value) }

/**
 * Returns a String, not a builder; capacity only sets the initial buffer size.
 */
fun newBuilderIntStringInt(capacity: Int, text: String, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

fun createImageView(context: Context, id: Int): ImageView = ImageView(context).apply { setId(id) }

}
