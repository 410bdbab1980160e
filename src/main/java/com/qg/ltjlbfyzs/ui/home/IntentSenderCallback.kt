package com.qg.ltjlbfyzs.ui.home

import android.content.IntentSender

/**
 * 删除文件需要用户确认时收到 IntentSender 的回调，目前不做处理
 */
val IntentSenderCallback: (IntentSender) -> Unit = { intentSender ->
}
