/*
 * Fills the guide pager with three image pages, giving the adapter its host before attaching it.
 * When the stored flag says the user already agreed, it invokes the final page's button handler
 * straight away instead of waiting for a tap.
 */
package com.qg.ltjlbfyzs.ui

import android.content.Context
import app.listener.GuideNextClickListener
import app.main.GuideHost
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.adapter.GuideAdapter
import com.qg.ltjlbfyzs.bean.GuideBean
import com.qg.ltjlbfyzs.databinding.ActivityGuideBinding
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 引导页（启动页）：三页图片，最后一页的按钮进入应用（见 GuideNextClickListener）；
 * 已同意（agree 已存储）时不再显示，直接按最后一页的按钮进入应用
 */
class GuideActivity : MvvmActivity<ActivityGuideBinding, GuideViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun createViewModel(): GuideViewModel {
        return provideViewModel(GuideViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.guideViewModel
    }

    override fun initView() {
        val adapter = GuideAdapter(
            listOf(GuideBean(R.drawable.ic_guide_1), GuideBean(R.drawable.ic_guide_2), GuideBean(R.drawable.ic_guide_3))
        )
        adapter.host = GuideHost(this)
        binding.viewPager.adapter = adapter
        // Reads the same preferences file the PIN lock stores its password in. 2 is the last index
        // of the three-page list, so the listener acts as if the final page's button was tapped.
        if (getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("agree", false)) {
            GuideNextClickListener(adapter, 2).onClick(binding.viewPager)
        }
    }
}
