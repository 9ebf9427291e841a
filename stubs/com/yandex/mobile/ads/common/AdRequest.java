// Stand-in for Yandex Mobile Ads' ad request (com.yandex.android:mobileads), which the registry
// does not serve: a request with no targeting.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
