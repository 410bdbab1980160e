/*
 * Stand-in for the Pangle (com.bytedance.sdk) ad SDK's internal class com.bytedance.sdk.component.widget.recycler.RecyclerView, which can't be had (its own RecyclerView).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.bytedance.sdk.component.widget.recycler;

public class RecyclerView {
    public String do__8() {
        return "";
    }
}
