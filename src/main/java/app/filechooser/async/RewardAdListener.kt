/*
 * Reward-ad callback that ignores show and skip, and opens the selected-files dialog on both error
 * and success, so the flow goes on even without a finished ad.
 */
package app.filechooser.async

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 激励视频广告回调监听器（成功或出错后都继续显示已选择文件的对话框）
class RewardAdListener(
    private val activity: FileChooseActivity // 当前 Activity
) : ADSDKListener {

    // 广告展示时不做处理
    override fun show() {
    }

    // 广告跳过时不处理
    override fun skip() {
    }

    // 广告加载或播放出错时调用
    override fun error(code: Int, message: String?) {
        // 出错时同样继续后续流程
        FileChooseActivity.showSelectedDialog(activity)
    }

    // 广告播放成功
    override fun success() {
        FileChooseActivity.showSelectedDialog(activity)
    }
}
