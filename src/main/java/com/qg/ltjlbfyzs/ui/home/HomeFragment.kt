/*
 * Home screen fragment. It loads a feed ad into adContainer and routes page requests to other
 * screens. initListener watches HomeViewModel.selectedPage through PermissionStateObserver, which
 * holds this fragment. openPage maps indexes 1 and 2 to FileChooseActivity in backup mode
 * (chooseType 0) with isWx true or false, and indexes 3 and 4 to LocalFileActivity with true or
 * false plus the fixed arguments 1 and 0.
 */
package com.qg.ltjlbfyzs.ui.home

import android.view.View
import app.ads.AdManager
import app.filechooser.async.PermissionStateObserver
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.FragmentHomeBinding
import com.qg.ltjlbfyzs.ui.two.LocalFileActivity
import com.svkj.basemvvm.base.MvvmFragment

/**
 * 首页
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun getVariableId(): Int {
        return BR.homeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {
        // 不需要在此处初始化数据
    }

    override fun initListener() {
        // 监听选中的页面
        mViewModel.selectedPage
            .observe(this, PermissionStateObserver(this))
    }

    override fun initView(view: View) {
        // 初始化广告
        AdManager
            .getInstance()
            .loadFeedAd(
                context,
                mBinding.adContainer,
                2,
                "首页信息流",
                null
            )
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    /**
     * 根据索引打开对应页面
     */
    fun openPage(index: Int) {
        // Any other index, including 0, does nothing.
        when (index) {
            1 -> {
                // Both backup entries pass chooseType 0, which shows the backup layout and later
                // triggers copyFiles.
                FileChooseActivity.launch(requireActivity(), true, 0)
            }
            2 -> {
                FileChooseActivity.launch(requireActivity(), false, 0)
            }
            3 -> {
                LocalFileActivity.start(requireActivity(), true, 1, 0)
            }
            4 -> {
                LocalFileActivity.start(requireActivity(), false, 1, 0)
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
