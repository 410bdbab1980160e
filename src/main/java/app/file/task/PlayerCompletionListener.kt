/*
 * When playback reaches the end, stops progress updates, stops playback and resets the player with
 * true.
 */
package app.file.task

import android.media.MediaPlayer
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class PlayerCompletionListener(private val activity: MusicPlayActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // 播放达到终点后，停止进度条更新
        activity.stopProgressUpdates()
        // 停止播放并重置播放器
        activity.stopPlayback()
        activity.resetPlayer(true)
    }
}
