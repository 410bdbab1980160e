/*
 * Runs the feedback screen. The back image closes it and the three type chips act as a single
 * choice. Submit only checks that the content is not blank before thanking the user and finishing.
 */
package com.qg.ltjlbfyzs.ui.mine

import android.text.TextUtils
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import lib.permission.ToastUtils

/**
 * Feedback form: the content is required, the contact field is optional.
 */
class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_suggestion
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initListener() {
        binding.imageView.setOnClickListener { finish() }
        // The feedback type: a tap selects one of the three chips.
        val types = listOf(binding.suggestFun, binding.suggestAd, binding.suggestBug)
        // Each tap selects the tapped chip and deselects the others. Tapping the selected chip
        // again keeps it selected, and no chip is selected until the first tap.
        types.forEach { chip -> chip.setOnClickListener { types.forEach { it.isSelected = it == chip } } }
        binding.suggestSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.editSuggestContent.text.toString().trim())) {
                ToastUtils.show(this, "请输入反馈内容")
            } else {
                ToastUtils.show(this, "感谢您的反馈，我们会尽快处理")
                finish()
            }
        }
    }
}
