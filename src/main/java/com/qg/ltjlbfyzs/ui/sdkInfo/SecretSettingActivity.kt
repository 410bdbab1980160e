/*
 * Inflates the privacy settings layout directly and wires three rows. Back finishes, and the two
 * entries launch WebViewActivity with type 0 for the agreement and 1 for the policy.
 */
package com.qg.ltjlbfyzs.ui.sdkInfo

import android.os.Bundle
import android.view.View
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.ui.WebViewActivity
import com.svkj.basemvvm.base.BaseActivity

/**
 * Privacy settings: rows that open the user agreement and the privacy policy.
 */
class SecretSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_setting)
        findViewById<View>(R.id.imageView).setOnClickListener { finish() }
        findViewById<View>(R.id.secret_user_agreement).setOnClickListener { WebViewActivity.launcher(this, 0) }
        findViewById<View>(R.id.secret_privacy_policy).setOnClickListener { WebViewActivity.launcher(this, 1) }
    }
}
