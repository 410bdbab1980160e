/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.core.do__2 (its core holder), which can't be had: no SDK runs here, so it holds no context.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.core;

import android.content.Context;

public class do__2 {
    public static Context getContext() {
        return null;
    }
}
