/*
 * Wraps an ad listener and passes each of its four callbacks (error, show, skip, success) on to it
 * unchanged, doing nothing when no listener was given.
 */
package app.ads;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class ForwardingAdListener implements ADSDKListener {
    /**
     * May be null; every callback checks it before forwarding, so the wrapper never throws on a
     * missing listener.
     */
    public final ADSDKListener delegate;

    public ForwardingAdListener(AdManager adManager, ADSDKListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void error(int errorcode, String errormsg) {
        if (delegate != null) {
            delegate.error(errorcode, errormsg);
        }
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public void skip() {
        if (delegate != null) {
            delegate.skip();
        }
    }

    @Override
    public void success() {
        if (delegate != null) {
            delegate.success();
        }
    }
}
