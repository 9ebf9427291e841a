// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.ll1 (in src/main) name it. It has only the members that code calls.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class h20 {
    private h20() {
    }

    public static void j(Set listeners, VideoAd ad) {
    }
}
