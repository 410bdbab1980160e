/*
 * Stand-in for the Kuaishou (com.kwad) ad SDK's internal class com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo, which can't be had (splash monitor record).
 * Only the members app.util.AdSdkUtils calls.
 */
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo {
    private int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
