// Stand-in for Yandex Mobile Ads' banner listener (see BannerAdView in this folder): only the
// events the stand-in banner reports.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdClicked();
}
