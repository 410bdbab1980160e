/*
 * Adapter over FileBean rows that picks the layout per item from itemType, fills it in convert and
 * gives each row a FileItemClickListener with the adapter, the item and the holder. The three
 * public fields are read only when a row is bound, so a change to them shows after the list is
 * rebound.
 */
package com.qg.ltjlbfyzs.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.db.VideoRecord
import app.listener.FileItemClickListener
import com.bumptech.glide.Glide
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder
import com.qg.ltjlbfyzs.bean.FileBean

/**
 * 文件列表：图片/视频为网格（类型 0），音乐/其他为列表（类型 1）；点击行勾选或打开文件
 */
class FileChooseAdapter(val activity: AppCompatActivity, list: MutableList<FileBean>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_choose_grid, list) {

    // 选择私密空间里的文件（不显示“已备份”标记）
    var isSelectMode = false

    // 编辑模式下点击打开文件，否则切换勾选
    var isEditMode = false

    // 已备份的记录，文件路径在其中的显示“已备份”
    val videoList = mutableListOf<VideoRecord>()

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any type other than 0 gets the list layout, not only 1.
        return if (viewType == 0) R.layout.item_file_choose_grid else R.layout.item_file_choose_list
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        if (item.itemType == 0) {
            Glide.with(activity).load(item.filePath).into(cover)
            holder.setText(R.id.tv_duration, item.duration)
        } else {
            // In list rows, fileType 2 gets the music icon; every other type gets the generic file
            // icon.
            cover.setImageResource(if (item.fileType == 2) R.drawable.fc_music else R.drawable.fc_file)
            holder.setText(R.id.tv_name, item.fileName)
            holder.setText(R.id.tv_info, "${item.fileSize}  ${item.fileModifyTime}")
        }
        // The label shows only outside select mode and when some record's videoPath equals
        // filePath exactly; videoList is scanned once for each bound row.
        holder.setGone(R.id.tv_backed, isSelectMode || videoList.none { it.videoPath == item.filePath })
        holder.getView<ImageView>(R.id.iv_check).isSelected = item.isCheck
        holder.itemView.setOnClickListener(FileItemClickListener(this, item, holder))
    }
}
