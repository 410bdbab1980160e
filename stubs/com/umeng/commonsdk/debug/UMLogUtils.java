/*
 * Stand-in for the Umeng SDK's internal class com.umeng.commonsdk.debug.UMLogUtils (its log link helper), which can't be had: gives the text back.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
