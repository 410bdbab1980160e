/*
 * Stand-in for the Sigmob ad SDK's internal class com.sigmob.sdk.mraid2.c_2 (an MRAID message sink), which can't be had: logs the message.
 * Only the members app.util.AdSdkUtils calls.
 */
package com.sigmob.sdk.mraid2;

public class c_2 {
    public void a(String message) {
        android.util.Log.d("mraid2", message);
    }
}
