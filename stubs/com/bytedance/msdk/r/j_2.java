/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.r.j_2 (stack checks), which can't be had: no SDK frames here, so never.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.r;

public class j_2 {
    public static boolean bh(StackTraceElement[] trace) {
        return false;
    }

    public static boolean do__9(StackTraceElement[] trace) {
        return false;
    }
}
