/*
 * Counts started activities process-wide to tell a return from the background apart from the first
 * launch; the two lifecycle callbacks share the counter and the flag.
 */
package com.qg.ltjlbfyzs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kongzue.dialogx.DialogX
import com.qg.ltjlbfyzs.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

/**
 * Sets up what the screens need at start: DialogX for the app's dialogs, and the hot-start event
 * (HotSetUpToFront) when the app comes back to the foreground.
 */
class MyApplication : Application() {
    //前台的 Activity 数；从 0 变 1 且曾进入后台即为热启动
    private var startedActivities = 0
    /**
     * Set only when the count reaches 0 outside a configuration change, and cleared when the event
     * is posted, so each return posts once.
     */
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The old value is compared: on first launch the count goes from 0 to 1, but
                // wentToBackground is still false, so nothing is posted.
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false
                    EventBus.getDefault().post(HotSetUpToFront())
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // During a rotation the count briefly reaches 0; isChangingConfigurations keeps
                // that from counting as going to the background.
                if (--startedActivities == 0 && !activity.isChangingConfigurations) {
                    wentToBackground = true
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
