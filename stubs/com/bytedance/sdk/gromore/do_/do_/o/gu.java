/*
 * Stand-in for the Pangle (com.bytedance.sdk) ad SDK's internal class com.bytedance.sdk.gromore.do_.do_.o.gu, which can't be had (an ad item wrapper).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.sdk.gromore.do_.do_.o;

import com.bytedance.msdk.api.p_2;

public class gu {
    private final p_2 item;

    public gu(p_2 item) {
        this.item = item;
    }
}
