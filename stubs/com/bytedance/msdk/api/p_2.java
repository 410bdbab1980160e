/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.api.p_2, which can't be had (an ad item).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.api;

public class p_2 {
}
