/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.x.p_2 (mediation init), which can't be had: loads nothing.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.x;

import android.content.Context;

import java.util.HashMap;

public class p_2 {
    public static void do__6(Context context, o_2 loader, HashMap<String, Object> extra) {
    }
}
