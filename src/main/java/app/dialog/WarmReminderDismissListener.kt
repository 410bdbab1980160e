/*
 * Click listener that closes the given WarmReminderDialog whenever its view is tapped.
 */
package app.dialog

import android.view.View
import com.qg.ltjlbfyzs.dialog.WarmReminderDialog

class WarmReminderDismissListener(private val dialog: WarmReminderDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
