/*
 * Fills the loading dialog layout, stops the user from cancelling it, and starts the my_cycle_7
 * animation on the progress image. It then launches LoadingDialogCoroutine on the IO dispatcher in
 * the activity's lifecycleScope, passing along the three views and the dialog so they can be
 * switched once the work ends.
 */
package app.filechooser.async

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingDialogBinder(
    private val activity: FileChooseActivity,
    private val files: List<FileBean>
) : OnBindView<CustomDialog>(R.layout.my_dd_loading_dialog) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val progressImageView = v.findViewById<ImageView>(R.id.loading_progress)
        val successImageView = v.findViewById<ImageView>(R.id.loading_done)
        val statusTextView = v.findViewById<TextView>(R.id.loading_text)

        // Cancelling stays off until LoadingDialogCoroutine finishes and turns it back on.
        dialog.setCancelable(false)
        val rotation = AnimationUtils.loadAnimation(
            activity,
            R.anim.my_cycle_7
        )
        progressImageView.startAnimation(rotation)
        // lifecycleScope cancels this job when the activity is destroyed. The coroutine's
        // suspension points then end it before the views are touched.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            LoadingDialogCoroutine(
                activity,
                files,
                progressImageView,
                successImageView,
                statusTextView,
                dialog
            ).run()
        }
    }
}
