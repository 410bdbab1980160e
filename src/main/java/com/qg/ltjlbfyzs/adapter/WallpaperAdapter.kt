/*
 * showGroup replaces the whole list, each picture's click listener gets that picture's position,
 * and applyWallpaper looks the drawable id up again by that position in the current data and hands
 * it to WallpaperManager.
 */
package com.qg.ltjlbfyzs.adapter

import android.app.WallpaperManager
import androidx.fragment.app.FragmentActivity
import app.listener.WallpaperClickListener
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder

/**
 * Grid of the wallpaper pictures of one category (drawable ids); a tap sets the picture as the
 * system wallpaper.
 */
class WallpaperAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_wallpaper) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_wallpaper, item)
        holder.getView<android.view.View>(R.id.iv_wallpaper)
            .setOnClickListener(WallpaperClickListener(this, data.indexOf(item)))
    }

    fun showGroup(icons: List<Int>) {
        setList(icons)
    }

    fun applyWallpaper(position: Int) {
        WallpaperManager.getInstance(activity).setResource(data[position])
    }
}
