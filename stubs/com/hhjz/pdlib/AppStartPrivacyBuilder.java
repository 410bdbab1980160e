/*
 * Stand-in for the ad SDK's privacy-consent prompt (com.hhjz.pdlib), which can't be had: a plain
 * dialog with agree and disagree that tells its listener. Once agreed it is not shown again: each later
 * show() tells its listener agree() at once, with no prompt.
 */
package com.hhjz.pdlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public class AppStartPrivacyBuilder {
    public interface AgreeListener {
        void agree();

        void disagree();
    }

    private final Activity activity;
    private final AgreeListener listener;

    public AppStartPrivacyBuilder(Activity activity, AgreeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences("privacy_consent", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            listener.agree();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意用户协议与隐私政策后使用本应用")
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> {
                    prefs.edit().putBoolean("agreed", true).apply();
                    listener.agree();
                })
                .setNegativeButton("不同意", (d, w) -> listener.disagree())
                .show();
    }
}
