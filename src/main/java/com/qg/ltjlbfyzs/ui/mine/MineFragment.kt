/*
 * Builds the personal-centre screen: it loads a bottom feed ad, fills a contact row from the
 * server key telNumber with a copy-on-tap listener, and observes the action LiveData of
 * MineViewModel through MineMessageObserver. initView casts the view model returned by
 * createViewModel to MineViewModel, so those two must stay in step.
 */
package com.qg.ltjlbfyzs.ui.mine

import android.text.TextUtils
import android.view.View
import app.ui.mine.listener.CopyNumberClickListener
import app.ui.mine.listener.MineMessageObserver
import app.ads.AdManager
import com.hhjz.adlib.HHADSDK
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {
    override fun initView(view: View) {
        // The feed ad is loaded into the ad container of this layout.
        AdManager.getInstance().loadFeedAd(context, binding.mineAdContainer, 1, "个人中心底部信息流", null)
        val serverValueByKey = HHADSDK.getServerValueByKey(requireContext(), "telNumber")
        // With no value from the server, or one without '_', the contact row is hidden and gets
        // no copy listener.
        if (!TextUtils.isEmpty(serverValueByKey) && serverValueByKey.contains('_')) {
            // The '_' check above ensures at least two parts, so split[1] exists; "Help_12345"
            // gives name "Help", number "12345" and the text "Help：12345", while anything after a
            // second '_' is dropped.
            val split = serverValueByKey.split('_')
            val name= split[0]
            val number= split[1]

            binding.mineContactText.text = "$name：$number"
            binding.mineContactRow.setOnClickListener(CopyNumberClickListener(this, number, name))
        } else {
            binding.mineContactRow.setVisibility(View.GONE)
        }

        (viewModel as MineViewModel).action.observe(this, MineMessageObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(MineViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initListener() {
    }

    override fun getVariableId(): Int {
        return BR.mineViewModel
    }

    companion object {
        const val defaultValue = 0
    }
}
