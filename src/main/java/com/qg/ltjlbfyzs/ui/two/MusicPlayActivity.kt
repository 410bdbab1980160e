/*
 * Plays one audio file, passed in the intent, through a single MediaPlayer, and shows its name,
 * duration, elapsed time and a seek bar. initView reads the media and wires the buttons to
 * listener objects built with this activity. initData registers the player callbacks and puts the
 * screen in its idle state. preparePlayer loads and starts the file synchronously, while
 * progressUpdater reposts itself on the main handler to refresh the time and seek bar until
 * stopProgressUpdates removes it. onDestroy detaches everything and releases the player last.
 */
package com.qg.ltjlbfyzs.ui.two

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.SeekBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.ActivityMusicPlayBinding
import com.svkj.basemvvm.base.MvvmActivity
import app.file.task.BackClickListener
import app.file.task.FastForwardClickListener
import app.file.task.PlayPauseClickListener
import app.file.task.PlayerCompletionListener
import app.file.task.PlayerErrorListener
import app.file.task.PlayerPreparedListener
import app.file.task.RewindClickListener
import java.io.IOException
import lib.permission.ToastUtils

class MusicPlayActivity : MvvmActivity<ActivityMusicPlayBinding, MusicViewModel>() {

    lateinit var media: LocalMedia
    lateinit var seekBar: SeekBar

    /**
     * Set true only after prepare and start succeed in preparePlayer, and cleared by stopPlayback
     * and onDestroy.
     */
    var isPrepared = false
    val seekStepMillis: Long = 15000L

    val updateIntervalMillis: Long = 1000L
    /**
     * When less than this remains, the seek bar is snapped to the full duration. Example: with
     * duration 200000 and position 199400, 600 ≤ 1000, so progress becomes 200000 and the bar ends
     * at its max.
     */
    val completionThresholdMillis: Long = 1000L
    val mediaPlayer = MediaPlayer()
    val handler = Handler(Looper.getMainLooper())
    var progressUpdater: Runnable = object : Runnable {
        override fun run() {
            val currentPosition = mediaPlayer.currentPosition
            val timeString = DateUtils.formatDurationTime(currentPosition.toLong())
            // The label and seek bar change only when the formatted text changes, so at most once
            // per displayed second.
            if(!TextUtils.equals(timeString, mViewDataBinding.tvCurrentTime.text)){
                mViewDataBinding.tvCurrentTime.text = timeString
                if(mediaPlayer.duration - currentPosition.toLong() > completionThresholdMillis)
                    seekBar.progress = currentPosition
                else
                    seekBar.progress = mediaPlayer.duration
            }
            // schedule the next tick at the next full interval boundary
            val delay = updateIntervalMillis - (currentPosition % updateIntervalMillis)
            // Example: at position 3250 the delay is 1000 - 250 = 750, so the next run lands near
            // 4000.
            handler.postDelayed(this,delay)
        }

    }

    val completionListener = PlayerCompletionListener(this)
    val errorListener = PlayerErrorListener(this)
    val preparedListener = PlayerPreparedListener(this)


    override fun initView() {
        seekBar = mViewDataBinding.musicSeekBar
        // The "music" extra is required: a missing one throws here, and anything other than a
        // LocalMedia fails the cast to it.
        media = intent.getParcelableExtra<LocalMedia>("music")!!

        mViewDataBinding.tvName.text = media.fileName
        mViewDataBinding.tvDuration.text = DateUtils.formatDurationTime(media.duration)
        // The max is the duration in milliseconds, so seek bar progress is a player position that
        // seekTo can take directly.
        mViewDataBinding.musicSeekBar.max = media.duration.toInt()
        setControlsEnabled(false)
        mViewDataBinding.ivRewind.setOnClickListener(RewindClickListener(this))
        mViewDataBinding.ivFastForward.setOnClickListener(FastForwardClickListener(this))
        mViewDataBinding.ivPlay.setOnClickListener(PlayPauseClickListener(this))
        mViewDataBinding.ivBack.setOnClickListener(BackClickListener(this))

    }

    /**
     * resetPlayer uses seekBar, which initView assigns, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    override fun initData() {

        mediaPlayer.setOnCompletionListener(completionListener)
        mediaPlayer.setOnErrorListener(errorListener)
        mediaPlayer.setOnPreparedListener(preparedListener)
        resetPlayer(true)
    }

    /**
     * The ticker is removed first because reading currentPosition from a released player throws.
     * Callbacks are detached before stop and reset, and release comes last since the player is
     * unusable afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        isPrepared = false
        handler.removeCallbacks(progressUpdater)
        mediaPlayer.setOnCompletionListener(null)
        mediaPlayer.setOnErrorListener(null)
        mediaPlayer.setOnPreparedListener(null)
        stopPlayback()
        resetPlayer(true)
        mediaPlayer.release()

    }

    override fun createViewModel(): MusicViewModel {
        return provideViewModel(MusicViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_play
    }

    override fun getBindingVariable(): Int {
        return BR.musicViewModel
    }
    companion object{
        const val DEFAULT_FLAG : Int = 0
    }


    /**
     * Changes only the UI and the ticker, not the MediaPlayer. With resetPosition false, the seek
     * bar and time label keep their values.
     */
    fun resetPlayer(resetPosition: Boolean) {
        stopProgressUpdates()
        if (resetPosition) {
            seekBar.progress = 0
            mViewDataBinding.tvCurrentTime.text = "00:00"
        }
        setControlsEnabled(false)
        mViewDataBinding.ivPlay.setImageResource(R.drawable.bf_default)
    }

    /**
     * Stop then reset returns the player to the idle state, where setDataSource may be called
     * again.
     */
    fun stopPlayback() {
        isPrepared = false
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    /**
     * Resumes from the seek bar position, so it expects a player that is already prepared.
     */
    fun startPlayback() {
        mediaPlayer.seekTo(seekBar.progress)
        mediaPlayer.start()
        startProgressUpdates()
        startProgressUpdates()
        setControlsEnabled(true)
        mViewDataBinding.ivPlay.setImageResource(R.drawable.bf_start)
    }
    /**
     * Only rewind and fast-forward are toggled, so the play button stays usable while they are
     * dimmed.
     */
    fun setControlsEnabled(enabled: Boolean) {
        mViewDataBinding.ivRewind.isEnabled = enabled
        mViewDataBinding.ivFastForward.isEnabled = enabled
        if (enabled) {
            mViewDataBinding.ivRewind.alpha = 1.0f // 完全不透明
            mViewDataBinding.ivFastForward.alpha = 1.0f // 完全不透明
        } else {
            mViewDataBinding.ivRewind.alpha = 0.5f // 半透明
            mViewDataBinding.ivFastForward.alpha = 0.5f // 半透明
        }
    }
    fun preparePlayer(path: String) {
        try {
            // Content URIs need the context-based setDataSource, and any other string is treated
            // as a file path.
            if (PictureMimeType.isContent(path)) {
                mediaPlayer.setDataSource(this, Uri.parse(path))
            } else {
                mediaPlayer.setDataSource(path)
            }
            // prepare() is synchronous and blocks the calling thread. On IOException the player is
            // reset to idle, so a later tap can set the source again, and the user is told.
            mediaPlayer.prepare()
            // Starts from the current seek bar position. The progress ticker is not started here,
            // and the controls are not enabled.
            mediaPlayer.seekTo(seekBar.progress)
            mediaPlayer.start()
            isPrepared = true
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer.reset()
            ToastUtils.show(this, "播放失败")
        }
    }
    fun startProgressUpdates() {
        // Each call starts one more self-rescheduling chain on the main looper.
        handler.post(progressUpdater)
    }

    /**
     * Removes every pending post of progressUpdater, so all running chains stop together.
     */
    fun stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater)
    }

}
