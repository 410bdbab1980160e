/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog, which can't be had (Kuaishou adapter log).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog {
    public static void i(String message) {
        android.util.Log.i("MediationApiLog", message);
    }
}
