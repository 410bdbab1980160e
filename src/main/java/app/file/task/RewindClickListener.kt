/*
 * Moves playback back by a fixed step, never going below zero.
 */
package app.file.task

import android.view.View
import com.luck.picture.lib.utils.DateUtils
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class RewindClickListener(private val activity: MusicPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 回退按钮的点击事件
        if (activity.seekBar.progress - activity.seekStepMillis <= 0) {
            // With progress 3000 and step 10000 the difference is negative, so progress becomes 0
            // instead.
            activity.seekBar.progress = 0
        } else {
            activity.seekBar.progress = (activity.seekBar.progress - activity.seekStepMillis).toInt()
        }
        // The time label and the player follow the clamped value.
        activity.binding.tvCurrentTime.text = DateUtils.formatDurationTime(activity.seekBar.progress.toLong())
        // 设置媒体播放位置
        activity.mediaPlayer!!.seekTo(activity.seekBar.progress)
    }
}
