/*
 * Stand-in for the ad SDK (com.hhjz.adlib), which can't be had: the listener of an ad load.
 */
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void success();

    void show();

    void error(int errorcode, String errormsg);

    void skip();
}
