/*
 * Opens one of two legal pages in a WebView. launcher puts the page type into the intent, and
 * initView reads it to choose the title and the URL from PrivacyUtils.
 */
package com.qg.ltjlbfyzs.ui

import android.content.Context
import android.content.Intent
import app.ads.PrivacyUtils
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1) from PrivacyUtils.
 */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {
    companion object {
        const val TYPE = "type"

        @JvmStatic
        fun launcher(context: Context, type: Int) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(TYPE, type))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initView() {
        // A missing extra defaults to 0 and shows the user agreement; any value other than 0, not
        // just 1, shows the privacy policy.
        if (intent.getIntExtra(TYPE, 0) == 0) {
            binding.titleText.text = "用户协议"
            binding.webView.loadUrl(PrivacyUtils.getUserAgreementUrl(this))
        } else {
            binding.titleText.text = "隐私政策"
            binding.webView.loadUrl(PrivacyUtils.getPrivacyPolicyUrl(this))
        }
        binding.backImage.setOnClickListener { finish() }
    }
}
