/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.core.vs.vs, which can't be had (a settings value).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.core.vs;

public class vs {
}
