// Stand-in for Yandex Mobile Ads' initialisation callback (see MobileAds in this folder).
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
