/*
 * Stand-in for the Pangle (com.bytedance.sdk) ad SDK's internal class com.bytedance.sdk.openadsdk.core.e.a, which can't be had (its dp to px helper).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.sdk.openadsdk.core.e;

import android.content.Context;

public class a {
    public static int p(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
