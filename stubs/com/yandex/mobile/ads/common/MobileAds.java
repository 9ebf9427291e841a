// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads), which the registry does not serve.
// initialize() loads no SDK; it reports the initialisation as done at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        listener.onInitializationCompleted();
    }
}
