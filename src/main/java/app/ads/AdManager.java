package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import app.util.AdSdkUtils;

//负责广告加载相关逻辑
public class AdManager {
    public static AdManager instance;

    /**
     * Lazy singleton. The second null check inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public long lastLoadTime = 0;

    /**
     * Loads a feed ad into the given container. The placement key is built by concatStringInt from
     * the prefix "xxl" and the slot number.
     */
    public void loadFeedAd(Context context, FrameLayout frameLayout, int slot, String word, ADSDKListener adListener) {
        // The caller's listener is wrapped in DelegatingAdListener, so adListener may be null: each
        // callback is forwarded only when it is given.
        HHADSDK.loadFeed(context, frameLayout, AdSdkUtils.concatStringInt("xxl", slot), word,
                new DelegatingAdListener(this, adListener));
    }

    /**
     * Same flow as loadFeedAd for an inner placement, which has no container. Its key comes from
     * the prefix "cp" and the slot number, and a null listener is tolerated.
     */
    public void loadInnerAd(Context context, int slot, String word, ADSDKListener adListener) {
        HHADSDK.loadInner(context, AdSdkUtils.concatStringInt("cp", slot),
                word, new DelegatingAdListener(this, adListener));
    }
}
