/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.bh.x_2, which can't be had (an ad info holder).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.bh;

public class x_2 {
    public String jd() {
        return "";
    }
}
