/*
 * Wires the four views of the my_dd_bottom_menu bottom sheet to click listeners when DialogX binds
 * it. The activity and file list given at construction go only to the item_copy listener. The
 * item_delete and item_move listeners get the dialog and the activity, and btn_cancel gets just
 * the dialog.
 */
package app.filechooser.async

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity

class BottomDialogBinder(
    private val activity: FileChooseActivity,
    private val files: List<FileBean>
) : OnBindView<BottomDialog>(R.layout.my_dd_bottom_menu) {

    /**
     * Runs on every bind, so each binding creates new listener objects for all four views.
     */
    override fun onBind(dialog: BottomDialog, v: View) {
        val copyMenuItem = v.findViewById<RelativeLayout>(R.id.item_copy)
        copyMenuItem.setOnClickListener(
            ProcessWaitListClickListener(activity, files, dialog)
        )
        val deleteMenuItem = v.findViewById<RelativeLayout>(R.id.item_delete)
        deleteMenuItem.setOnClickListener(
            DismissAndRefreshClickListener(dialog, activity)
        )
        val moveMenuItem = v.findViewById<RelativeLayout>(R.id.item_move)
        moveMenuItem.setOnClickListener(
            DismissAndProcessClickListener(dialog, activity)
        )
        val cancelButton = v.findViewById<TextView>(R.id.btn_cancel)
        cancelButton.setOnClickListener(
            DismissDialogClickListener(dialog)
        )
    }
}
