package app.file.task

import android.view.View
import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity

class LocalFileDialogBinder constructor(private val activity: LocalFileActivity) : OnBindView<CustomDialog>(R.layout.dialog_add_local_file) {
    /**
     * Binds dialog_add_local_file. Each button opens the chooser for WeChat or QQ files and closes
     * the dialog. A view that is not found leaves its button without a listener.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val phoneFileBtn = v?.findViewById<ImageView>(R.id.btnPhoneFile)
        val onlineFileBtn = v?.findViewById<ImageView>(R.id.btnOnlineFile)
        phoneFileBtn?.setOnClickListener(ChooseWxFileClickListener(activity,dialog))
        onlineFileBtn?.setOnClickListener(ChooseQqFileClickListener(activity,dialog))
    }
}
