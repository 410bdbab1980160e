/*
 * Preview event handler that does nothing when a preview item is deleted and returns true for
 * long-press download.
 */
package app.listener

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PreviewEventListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {}
    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return true
    }
}
