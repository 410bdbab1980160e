/*
 * Adapter over a copy of the titles that keeps the selection as a position; a change to
 * selectedPosition shows only after the rows are rebound.
 */
package com.qg.ltjlbfyzs.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder

/**
 * Wallpaper category tabs; the tab at selectedPosition is highlighted.
 */
class TabAdapter(titles: List<String>, activity: FragmentActivity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab, titles.toMutableList()) {

    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val tab = holder.getView<TextView>(R.id.tv_tab)
        tab.text = item
        // The chip_bg / chip_text selectors draw the selected tab.
        tab.isSelected = data.indexOf(item) == selectedPosition
    }
}
