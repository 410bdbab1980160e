/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.do_.x.x_2 (text wrapper), which can't be had: gives the text back.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.do_.x;

public class x_2 {
    public static String do__4(String text) {
        return text;
    }
}
