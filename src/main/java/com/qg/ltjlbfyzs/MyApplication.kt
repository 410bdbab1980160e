package com.qg.ltjlbfyzs

import android.app.Application
import com.kongzue.dialogx.DialogX

/**
 * Sets up what the screens need at start: DialogX for the app's dialogs.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
    }
}
