/*
 * Stand-in for the Sigmob ad SDK's internal class com.czhj.sdk.logger.SigmobLog, which can't be had (its log).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.czhj.sdk.logger;

public class SigmobLog {
    public static void e(String message) {
        android.util.Log.e("SigmobLog", message);
    }
}
