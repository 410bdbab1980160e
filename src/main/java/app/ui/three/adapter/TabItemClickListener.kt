/*
 * Moves the tab selection to the tapped position, refreshes the old and new tabs, and shows that
 * tab's icon group.
 */
package app.ui.three.adapter

import android.view.View
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter
import com.qg.ltjlbfyzs.ui.three.ThreeFragment

/**
 * 标签点击
 */
class TabItemClickListener(private val fragment: ThreeFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val tabAdapter = fragment.tabAdapter
        val previousPosition = tabAdapter.selectedPosition
        tabAdapter.selectedPosition = position
        // Both rows are refreshed so the old tab loses its highlight and the new one gains it;
        // tapping the selected tab refreshes one row twice.
        tabAdapter.notifyItemChanged(previousPosition)
        tabAdapter.notifyItemChanged(tabAdapter.selectedPosition)
        // position indexes iconGroups directly, so it needs an entry for every tab.
        fragment.wallpaperAdapter.showGroup(fragment.iconGroups[position])
    }

}
