/*
 * Closes the music playback activity when its back button is clicked.
 */
package app.file.task

import android.view.View
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class BackClickListener(private val activity: MusicPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 后退按钮的点击事件
        activity.finish()
    }
}
