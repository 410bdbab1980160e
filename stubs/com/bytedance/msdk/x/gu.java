/*
 * Stand-in for the GroMore (com.bytedance.msdk) ad SDK's internal class com.bytedance.msdk.x.gu (mediation start), which can't be had: loads nothing.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.msdk.x;

import com.bytedance.msdk.api.do_.bh;
import com.bytedance.msdk.bh.x_2;
import com.bytedance.msdk.core.vs.vs;

import java.util.HashMap;

public class gu {
    public static void do__48(o_2 loader, bh slot, vs settings, x_2 info, HashMap<String, Object> extra) {
    }
}
