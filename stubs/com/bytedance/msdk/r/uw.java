/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.r.uw (stack caller names), which can't be had: no SDK frames here, so empty.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.r;

public class uw {
    public static String bh(StackTraceElement[] trace) {
        return "";
    }

    public static String do__4(StackTraceElement[] trace) {
        return "";
    }
}
