/*
 * Closes the confirm dialog, then loads a reward ad through HHADSDK for the activity. The ad's
 * outcome goes to RewardAdListener, wrapped in DelegatingAdListener together with the AdManager
 * singleton, and that listener opens the selected-files dialog.
 */
package app.filechooser.async

import android.view.View
import app.ads.AdManager
import app.ads.DelegatingAdListener
import com.hhjz.adlib.HHADSDK
import com.kongzue.dialogx.dialogs.CustomDialog
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

// 点击后弹出激励广告，播放并处理奖励结果
// 自定义 View.OnClickListener 用于处理“确认”按钮点击事件，触发激励广告
// activity：宿主 Activity（广告依附于此）
// dialog：触发广告的对话框（用于关闭）
class RewardAdClickListener(
    private val dialog: CustomDialog,
    private val activity: FileChooseActivity
) : View.OnClickListener {

    // 点击按钮时触发
    override fun onClick(v: View) {
        // 关闭当前对话框
        dialog.dismiss()

        // The dialog is dismissed before the ad is requested, so it is gone whether or not the ad
        // loads.
        val adManager = AdManager.getInstance()

        // 加载并展示一个激励广告，设置广告监听器，包括广告加载失败和加载成功后的回调
        HHADSDK.loadReward(
            activity,   // 广告依附的 Activity
            "sp1",               // 对应后台广告位 ID
            "备份功能激励广告", // 广告位标题描述
            // 经 AdManager 包装的广告监听器，用于监听广告加载的结果并做相应的处理
            DelegatingAdListener(adManager, RewardAdListener(activity))

        )
    }
}
