/*
 * On a playback error, stops and resets the player.
 */
package app.file.task

import android.media.MediaPlayer
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class PlayerErrorListener(private val activity: MusicPlayActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // 当播放发生错误时，处理错误
        // 停止播放并重置播放器
        activity.stopPlayback()
        activity.resetPlayer(true)
        // False marks the error unhandled, so MediaPlayer then calls any completion listener that
        // is set.
        return false
    }
}
