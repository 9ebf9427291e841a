// Stand-in for Yandex Mobile Ads' video ad model, which the registry does not serve; impl.ll1 names
// it.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
}
