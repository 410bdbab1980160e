/*
 * Stand-in for the Pangle (com.bytedance.sdk) ad SDK's internal class com.bytedance.sdk.component.adexpress.dynamic.p.r_2, which can't be had (a dynamic layout unit).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.sdk.component.adexpress.dynamic.p;

public class r_2 {
    private final Brick brick = new Brick();

    public Brick td() {
        return brick;
    }

    /** The unit's brick: only its type. */
    public static class Brick {
        public String getType() {
            return "";
        }
    }
}
