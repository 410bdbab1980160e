/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.api.do_.bh, which can't be had (an ad slot value).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.api.do_;

public class bh {
}
