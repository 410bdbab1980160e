/*
 * Stand-in for the Baidu ad SDK's internal class com.baidu.mobads.sdk.internal.c_2 (its settings store), which can't be had: holds no values.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.baidu.mobads.sdk.internal;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public Entry a(String key) {
        return new Entry();
    }

    /** One stored setting: no value here. */
    public static class Entry {
        public Object a() {
            return null;
        }
    }
}
