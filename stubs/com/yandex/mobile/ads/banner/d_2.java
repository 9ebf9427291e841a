// Stand-in for an internal of Yandex Mobile Ads: the banner's event dispatcher, whose static calls
// the SDK posts to the main thread (app.ui.BannerRunnable and KeyboardRunnable name them).
package com.yandex.mobile.ads.banner;

public class d_2 {
    public BannerAdEventListener listener;

    // The banner has loaded.
    public static void e(d_2 events) {
        if (events.listener != null) {
            events.listener.onAdLoaded();
        }
    }

    // The banner was clicked.
    public static void c(d_2 events) {
        if (events.listener != null) {
            events.listener.onAdClicked();
        }
    }
}
