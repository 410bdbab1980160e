package com.qg.ltjlbfyzs.adapter

import android.graphics.Color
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
        val selected = data.indexOf(item) == selectedPosition
        val tab = holder.getView<TextView>(R.id.tv_tab)
        tab.text = item
        tab.isSelected = selected
        tab.setTextColor(if (selected) Color.WHITE else Color.parseColor("#FF333333"))
        tab.setBackgroundResource(if (selected) R.drawable.tab_selected else R.drawable.tab_unselect)
    }
}
