/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.x.o_2, which can't be had (a mediation ad loader).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.x;

public class o_2 {
}
