/*
 * Moves playback forward by a fixed step, clamped at the end of the track.
 */
package app.file.task

import android.view.View
import com.luck.picture.lib.utils.DateUtils
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class FastForwardClickListener(private val activity: MusicPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 快进按钮的点击事件
        if (activity.seekBar.progress + activity.seekStepMillis >= activity.seekBar.max) {
            // Clamps at the end: with max 60000, progress 55000 and step 10000, the sum 65000 sets
            // progress to 60000.
            activity.seekBar.progress = activity.seekBar.max
        } else {
            activity.seekBar.progress = (activity.seekBar.progress + activity.seekStepMillis).toInt()
        }
        // The time label and the player follow the clamped value.
        activity.binding.tvCurrentTime.text = DateUtils.formatDurationTime(activity.seekBar.progress.toLong())
        // 设置媒体播放位置
        activity.mediaPlayer!!.seekTo(activity.seekBar.progress)
    }
}
