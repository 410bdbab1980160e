/*
 * Starts MainActivity and finishes inside onCreate, so it never remains on the back stack.
 */
package com.qg.ltjlbfyzs.ui

import android.content.Intent
import android.os.Bundle
import com.svkj.basemvvm.base.BaseActivity

/**
 * 开屏页：开屏广告开关打开时由引导页进入，随后进入主页并关闭自己
 */
class HomeSplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
