/*
 * Once the player is prepared, either sets up progress tracking and controls or, if it is not
 * already playing, tears playback down.
 */
package app.file.task

import android.media.MediaPlayer
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class PlayerPreparedListener(private val activity: MusicPlayActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // 媒体播放准备完成后，根据播放状态设置进度条，启动进度更新和播放控制
        if (mp!!.isPlaying) {
            // MediaPlayer reports duration in milliseconds, so the seek bar range matches the
            // positions passed to seekTo.
            activity.seekBar.max = mp.duration
            activity.startProgressUpdates()
            activity.startProgressUpdates()
            activity.setControlsEnabled(true)
            activity.binding.ivPlay.setImageResource(R.drawable.ic_play)
        } else {
            activity.stopProgressUpdates()
            activity.stopPlayback()
            activity.resetPlayer(true)
        }
    }
}
