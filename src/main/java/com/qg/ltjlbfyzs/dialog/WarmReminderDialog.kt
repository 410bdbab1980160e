package com.qg.ltjlbfyzs.dialog

import android.app.Dialog
import android.content.Context

/**
 * 温馨提示弹窗; WarmReminderDismissListener closes it.
 */
class WarmReminderDialog(context: Context) : Dialog(context)
