/*
 * Handles a tap on one row of FileChooseAdapter. With adapter.isEditMode set, a file of type 0 or
 * 1 opens PictureSelector's external preview over every file in the adapter, starting at the
 * tapped row. A type 2 file starts MusicPlayActivity with the file wrapped as LocalMedia, and
 * other types do nothing. Without edit mode, the tap only flips item.isCheck and redraws that row.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.ads.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qg.ltjlbfyzs.adapter.FileChooseAdapter
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.two.MusicPlayActivity

class FileItemClickListener(
    private val adapter: FileChooseAdapter,
    private val item: FileBean,
    private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.isEditMode) {
            if (item.fileType == 0 || item.fileType == 1) {
                // Every adapter entry is converted, whatever its fileType, so index i here is
                // adapter position i and helper.layoutPosition opens the preview on the tapped
                // file.
                val localMediaList = ArrayList<LocalMedia>()
                for (mediaBean in adapter.data) {
                    localMediaList.add(LocalMedia.generateHttpAsLocalMedia(mediaBean.filePath))
                }
                val previewModel = PictureSelector.create(adapter.activity)
                    .openPreview()
                    .isVideoPauseResumePlay(true)
                // Lazily create the shared image engine
                if (GlideImageEngine.instance == null) {
                    // The null test is repeated inside the lock so a thread that waited on it does
                    // not replace an engine another thread has just created.
                    synchronized(GlideImageEngine::class.java) {
                        if (GlideImageEngine.instance == null) {
                            GlideImageEngine.instance = GlideImageEngine()
                        }
                    }
                }
                previewModel
                    .setImageEngine(GlideImageEngine.instance)
                    .setExternalPreviewEventListener(PreviewEventListener())
                    .startActivityPreview(helper.layoutPosition, false, localMediaList)
            } else if (item.fileType == 2) {
                // The "music" extra is the only data passed to MusicPlayActivity.
                val musicMedia = LocalMedia.generateLocalMedia(adapter.activity, item.filePath)
                adapter.activity.startActivity(
                    Intent(adapter.activity, MusicPlayActivity::class.java).apply {
                        putExtra("music", musicMedia)
                    }
                )
            }
        } else {
            // Selection state lives on the FileBean itself. notifyItemChanged redraws just this
            // row so its check state follows.
            item.isCheck = !item.isCheck
            adapter.notifyItemChanged(helper.layoutPosition)
        }
    }
}
