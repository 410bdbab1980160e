/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.do_.x.p_2, which can't be had (its log).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.do_.x;

public class p_2 {
    public static void o(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void do__7(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
