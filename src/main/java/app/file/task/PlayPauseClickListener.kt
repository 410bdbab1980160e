package app.file.task

import android.view.View
import com.luck.picture.lib.utils.DoubleUtils
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class PlayPauseClickListener(private val activity: MusicPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // Fast repeated taps are ignored, so one burst cannot pause and resume at once.
            if (!DoubleUtils.isFastDoubleClick()) {
                if (activity.mediaPlayer?.isPlaying == true) {
                    activity.mediaPlayer?.pause()
                    // After a pause isPrepared stays true, so the next tap resumes through
                    // startPlayback instead of preparing again.
                    activity.isPrepared = true
                    activity.resetPlayer(false)
                    activity.stopProgressUpdates()
                    activity.binding.ivMusic.clearAnimation()
                } else {
                    if (activity.isPrepared) {
                        activity.startPlayback()
                    } else {
                        // 如果音频未播放，则初始化播放器
                        // When nothing has started yet, the player is prepared from the media's
                        // available path.
                        activity.preparePlayer(activity.media.availablePath)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
