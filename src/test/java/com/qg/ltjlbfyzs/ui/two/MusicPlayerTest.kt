/*
 * Drives MusicPlayActivity the way a user does, against a fake 185-second song, and checks the
 * labels, seek bar, button images and MediaPlayer state after each tap. open() registers the
 * song's duration with both the metadata retriever shadow and the media player shadow under the
 * same path, so the activity's duration label and the player agree. Time moves only when pass()
 * idles the main looper, so the playback positions asserted here follow the clock that pass()
 * advances. setUp clears the static double-tap mark so a previous test's last tap cannot swallow
 * this test's first one.
 */
package com.qg.ltjlbfyzs.ui.two

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.qg.ltjlbfyzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {
    /**
     * Robolectric's application; the song file is written under its external files folder.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, because the tap guard's mark is static and outlives a single test.
     */
    @Before
    fun setUp() = clearDoubleClickGuard()

    /** Opens the player the way a tap on a music row does, for a 3:05 song. */
    private fun open(): MusicPlayActivity {
        // The bytes are not audio: the duration the activity sees comes from the shadows
        // registered next, keyed by this path. mkdirs makes the MyWxMusic folder when it does not
        // exist yet.
        val song = File(context.getExternalFilesDir(null), "MyWxMusic/song.mp3").apply { parentFile!!.mkdirs(); writeText("mp3") }
        // 185000 ms is 3 min 5 s, which the first test expects to be shown as "03:05".
        ShadowMediaMetadataRetriever.addMetadata(song.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "185000")
        // Duration 185000 ms and a preparation delay of 0 for the same path, so the player's
        // length matches the label.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.path), ShadowMediaPlayer.MediaInfo(185_000, 0))
        val intent = Intent(context, MusicPlayActivity::class.java)
            .putExtra("music", LocalMedia.generateLocalMedia(context, song.path))
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready for clicks.
        return Robolectric.buildActivity(MusicPlayActivity::class.java, intent).setup().get()
    }

    // Taps on the play button closer than 600 ms apart are dropped, so the clock moves on first.
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Gives the resource id the ImageView's current drawable was loaded from, which is how the
     * play, pause and idle images are told apart.
     */
    private fun ImageView.shownRes() = shadowOf(drawable).createdFromResId

    private fun MusicPlayActivity.tapPlay() {
        pass(1_000)
        binding.ivPlay.performClick()
        // Idling for 0 ms runs the work the click posted, such as finishing preparation, without
        // moving the clock.
        pass(0)
    }

    @Test
    fun userPlaysPausesResumesAndGoesBack() {
        val activity = open()
        val b = activity.binding
        assertEquals("song.mp3", b.tvName.text.toString())
        assertEquals("03:05", b.tvDuration.text.toString())
        // Rewind stays disabled until the first tap has prepared the player.
        assertFalse(b.ivRewind.isEnabled)

        activity.tapPlay()
        assertTrue(activity.mediaPlayer.isPlaying)
        assertTrue(activity.isPrepared)
        // The first start shows ic_play, while resuming after a pause shows bf_start further down.
        assertEquals(R.drawable.ic_play, b.ivPlay.shownRes())
        assertTrue(b.ivRewind.isEnabled && b.ivFastForward.isEnabled)
        // Three seconds of clock give position 3000, shown as "00:03", and the seek bar must match
        // the player's position.
        pass(3_000)
        assertEquals("00:03", b.tvCurrentTime.text.toString())
        assertEquals(activity.mediaPlayer.currentPosition, activity.seekBar.progress)

        activity.tapPlay()
        assertFalse(activity.mediaPlayer.isPlaying)
        assertEquals(R.drawable.bf_default, b.ivPlay.shownRes())
        val pausedAt = activity.mediaPlayer.currentPosition
        pass(3_000)
        // While paused, the position must not move as the clock runs.
        assertEquals(pausedAt, activity.mediaPlayer.currentPosition)

        activity.tapPlay()
        assertTrue(activity.mediaPlayer.isPlaying)
        assertEquals(R.drawable.bf_start, b.ivPlay.shownRes())

        b.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rewindAndFastForward_move15sWithinTheSong() {
        val activity = open()
        val b = activity.binding
        activity.tapPlay()
        // Rewind works from the seek bar's progress: 20000 − 15000 = 5000, shown as "00:05".
        activity.seekBar.progress = 20_000
        b.ivRewind.performClick()
        assertEquals("00:05", b.tvCurrentTime.text.toString())
        // The label changes at once, but the player reaches 5000 only after the posted seek has
        // run.
        pass(0)
        assertEquals(5_000, activity.mediaPlayer.currentPosition)
        // 5000 − 15000 would be negative, so it is held at 0.
        b.ivRewind.performClick()
        assertEquals(0, activity.seekBar.progress)
        assertEquals("00:00", b.tvCurrentTime.text.toString())

        b.ivFastForward.performClick()
        assertEquals(15_000, activity.seekBar.progress)
        assertEquals("00:15", b.tvCurrentTime.text.toString())
        // 180000 + 15000 = 195000 would pass the end, so it is held at 185000, shown as "03:05".
        activity.seekBar.progress = 180_000
        b.ivFastForward.performClick()
        assertEquals(185_000, activity.seekBar.progress)
        assertEquals("03:05", b.tvCurrentTime.text.toString())
    }

    @Test
    fun completionAndErrors_resetThePlayer() {
        val activity = open()
        val b = activity.binding
        activity.tapPlay()
        // 190 s of clock runs past the 185 s song, so completion fires.
        pass(190_000) // the song ends
        assertFalse(activity.mediaPlayer.isPlaying)
        assertEquals(0, activity.seekBar.progress)
        assertEquals("00:00", b.tvCurrentTime.text.toString())
        assertEquals(R.drawable.bf_default, b.ivPlay.shownRes())
        assertFalse(b.ivFastForward.isEnabled)

        // Play must work again after completion.
        activity.tapPlay()
        pass(5_000)
        // what = 1 is MediaPlayer.MEDIA_ERROR_UNKNOWN, raised 5 s into playback.
        shadowOf(activity.mediaPlayer).invokeErrorListener(1, 0)
        // Lets anything the error handling posted run before the checks.
        pass(0)
        assertFalse(activity.mediaPlayer.isPlaying)
        assertEquals(0, activity.seekBar.progress)
        assertEquals("00:00", b.tvCurrentTime.text.toString())
        assertEquals(R.drawable.bf_default, b.ivPlay.shownRes())
    }
}

/** PictureSelector drops taps within 600 ms of the last one; its clock mark outlives each test. */
fun clearDoubleClickGuard() {
    // The field is private and static, so it is reached by reflection with a null receiver. −10000
    // puts the mark far before any clock reading, so each test's first tap is never taken for a
    // double tap.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -10_000L)
}
