/*
 * Stand-in for the Kuaishou (com.kwad) ad SDK's internal class com.kwad.sdk.core.d.c_2, which can't be had (its log).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.kwad.sdk.core.d;

public class c_2 {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
