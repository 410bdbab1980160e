package com.qg.ltjlbfyzs.shared

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.views.FitSystemBarUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HeScratchTest {
    @Test
    fun probe() {
        ShadowLog.stream = System.out
        DialogX.DEBUGMODE = true
        com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout.debugMode = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = FrameLayout(activity)
        activity.setContentView(view)
        val utils = FitSystemBarUtils.attachView(view, true, true, true, true)
        shadowOf(Looper.getMainLooper()).idle()
        val listener = ui.insets.RelativePaddingInsetsListener(utils, FitSystemBarUtils.RelativePadding(0, 0, 0, 0))
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        val insets = androidx.core.view.WindowInsetsCompat.Builder()
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars(), androidx.core.graphics.Insets.of(0, 50, 0, 30)).build()
        println("HE same=" + (insets === listener.onApplyWindowInsets(view, insets)))
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(view, insets)
        println("HE padding=" + view.paddingTop + " " + view.paddingBottom)
        shadowOf(Looper.getMainLooper()).idle()
        println("HE padding2=" + view.paddingTop + " " + view.paddingBottom)
    }
}
