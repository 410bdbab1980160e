/*
 * Deletes each chosen file once the user confirms, then updates the activity's list. Content URIs
 * on Android 10 and later go through the content resolver, other paths through File, and a record
 * job runs on the IO dispatcher for each entry.
 */
package app.file.task

import android.app.RecoverableSecurityException
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 当用户确认删除时，这个点击监听器会删除所选文件并更新UI。
 * @param toDelete 需要删除的文件列表。
 * @param activity 当前的LocalFileActivity实例，用于访问UI资源。
 */
class DeleteFilesClickListener(
    private val toDelete: List<FileBean>,
    private val activity: LocalFileActivity
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        for (bean in toDelete) {
            val path = bean.filePath ?: ""
            // 删除需要用户授权时，用于发起授权请求的回调
            val senderLauncher: ((IntentSender) -> Unit)? = NoopIntentSenderCallback.instance
            val deleted = try {
                // A null path falls to the file branch, since only content-scheme paths on API 29
                // and up use the resolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && path.startsWith("content://")) {
                    val uri = Uri.parse(path)
                    try {
                        activity.contentResolver.delete(uri, null, null) > 0
                    } catch (rse: RecoverableSecurityException) {
                        // If the system demands user consent, its intent sender is handed to the
                        // callback and this file counts as not deleted.
                        val intent = rse.userAction.actionIntent.intentSender
                        senderLauncher?.invoke(intent)
                        false
                    }
                } else {
                    val file = File(path)
                    file.exists() && file.delete()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
            // Only successful deletions drop the bean from the list and refilter by the currently
            // selected tab.
            if (deleted) {
                activity.fileList.remove(bean)
                activity.filterByType(activity.binding.tabLocal.selectedTabPosition)
            }
            // Runs for every bean, whether or not deletion succeeded.
            activity.lifecycleScope.launch(Dispatchers.IO) { DeleteFileRecordJob(activity, bean)() }
        }
        return false
    }
}
