/*
 * Copies the given number to the system clipboard as plain text and shows a toast that names the
 * given label.
 */
package app.ui.mine.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.qg.ltjlbfyzs.ui.mine.MineFragment

class CopyNumberClickListener(
    private val fragment: MineFragment,
    private val number: String,
    private val label: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip description is always "Label"; the label parameter appears only in the toast.
        val clip = ClipData.newPlainText("Label",number)
        clipboardManager.setPrimaryClip(clip)
        fragment.showToast("已将${label}复制到粘贴板")
    }
}
