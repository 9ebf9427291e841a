// Stand-in for Yandex Mobile Ads' banner size (com.yandex.android:mobileads 5.x), which the
// registry does not serve: it only keeps the width and height in dp.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize(width, height);
    }
}
