/*
 * Shows a wallpaper screen with a tab strip of five category names above a grid of drawable
 * covers. initView builds both adapters, fills the grid with the first group and hands tab clicks
 * to TabItemClickListener. The tab labels and iconGroups share one order, with position 0 being
 * the sketch group.
 */
package com.qg.ltjlbfyzs.ui.three

import android.view.View
import app.ui.three.adapter.TabItemClickListener
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.adapter.TabAdapter
import com.qg.ltjlbfyzs.adapter.WallpaperAdapter
import com.qg.ltjlbfyzs.databinding.FragmentThreeBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class ThreeFragment : MvvmFragment<FragmentThreeBinding, BaseViewModel>() {
    override fun initView(view: View) {
        // 初始化适配器
        tabAdapter = TabAdapter(listOf("简笔画", "人物大头", "Q版人物", "风景自然", "水彩"), requireActivity())

        wallpaperAdapter = WallpaperAdapter(requireActivity())
        binding.wallpaperTabs.setAdapter(tabAdapter)
        binding.wallpaperGrid.setAdapter(wallpaperAdapter)

        wallpaperAdapter.setList(iconGroups[0]) // 显示第一组封面

        // 监听Tab的点击事件
        tabAdapter.onItemClickListener = TabItemClickListener(this)
    }

    /**
     * Returned as BaseViewModel, and ThreeViewModel adds nothing to it, so no cast is needed.
     */
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(ThreeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_three
    }

    override fun initListener() {
    }

    override fun getVariableId(): Int {
        return BR.threeViewModel
    }

    /**
     * Twelve covers here; the group sizes are 12, 14, 14, 14 and 10, so the grid length changes
     * with the tab.
     */
    val sketchIcons = listOf(
        R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
        R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10,
        R.drawable.image11, R.drawable.image12
    )

    val avatarIcons = listOf(
        R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3, R.drawable.avatar4, R.drawable.avatar5,
        R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8, R.drawable.avatar9, R.drawable.avatar10,
        R.drawable.avatar11, R.drawable.avatar12, R.drawable.avatar13, R.drawable.avatar14
    )

    val qVersionIcons = listOf(
        R.drawable.qversion1, R.drawable.qversion2, R.drawable.qversion3, R.drawable.qversion4, R.drawable.qversion5,
        R.drawable.qversion6, R.drawable.qversion7, R.drawable.qversion8, R.drawable.qversion9, R.drawable.qversion10,
        R.drawable.qversion11, R.drawable.qversion12, R.drawable.qversion13, R.drawable.qversion14
    )

    val landscapeIcons = listOf(
        R.drawable.landscape1, R.drawable.landscape2, R.drawable.landscape3, R.drawable.landscape4, R.drawable.landscape5,
        R.drawable.landscape6, R.drawable.landscape7, R.drawable.landscape8, R.drawable.landscape9, R.drawable.landscape10,
        R.drawable.landscape11, R.drawable.landscape12, R.drawable.landscape13, R.drawable.landscape14
    )

    val watercolorIcons = listOf(
        R.drawable.watercolor1, R.drawable.watercolor2, R.drawable.watercolor3, R.drawable.watercolor4, R.drawable.watercolor5,
        R.drawable.watercolor6, R.drawable.watercolor7, R.drawable.watercolor8, R.drawable.watercolor9, R.drawable.watercolor10
    )

    /**
     * Both adapters are assigned only in initView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabAdapter: TabAdapter
    lateinit var wallpaperAdapter: WallpaperAdapter

    /**
     * Property initializers run in declaration order, so this must stay below the five lists;
     * placed above them, it would hold nulls.
     */
    val iconGroups = listOf(sketchIcons, avatarIcons, qVersionIcons, landscapeIcons, watercolorIcons)
    companion object {

        const val defaultIndex=0
    }
}
