/*
 * Stand-in for the ad SDK (com.hhjz.adlib), which can't be had. It loads no ad: every load
 * answers its listener with error. Its switches and server values come from the system property
 * "hhadsdk.<key>" or, failing that, from the app's assets file hhadsdk.properties.
 */
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import java.io.InputStream;
import java.util.Properties;

public class HHADSDK {
    private static final int ERROR_NO_AD = -1;

    public static String getServerValueByKey(Context context, String key) {
        String value = System.getProperty("hhadsdk." + key);
        if (value != null) {
            return value;
        }
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open("hhadsdk.properties")) {
            settings.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            return "";
        }
        return settings.getProperty(key, "");
    }

    public static boolean getAllSwitch(Context context) {
        return Boolean.parseBoolean(getServerValueByKey(context, "allSwitch"));
    }

    public static void loadFeed(Context context, FrameLayout container, String slot, String word, ADSDKListener listener) {
        noAd(slot, listener);
    }

    public static void loadInner(Context context, String slot, String word, ADSDKListener listener) {
        noAd(slot, listener);
    }

    public static void loadReward(Activity activity, String slot, String word, ADSDKListener listener) {
        noAd(slot, listener);
    }

    private static void noAd(String slot, ADSDKListener listener) {
        android.util.Log.i("HHADSDK", "no ad for " + slot);
        if (listener != null) {
            listener.error(ERROR_NO_AD, "no ad for " + slot);
        }
    }
}
