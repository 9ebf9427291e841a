// Stand-in for Yandex Mobile Ads' banner view (com.yandex.android:mobileads 5.x), which the
// registry does not serve. It is a plain empty FrameLayout: loadAd fetches nothing and reports the
// banner as loaded to its listener on the main thread, as the SDK does.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public final d_2 events = new d_2();
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        events.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> d_2.e(events));
    }
}
