// Stand-in for Yandex Mobile Ads' rewarded-ad reward (com.yandex.mobile.ads.rewarded.Reward), which
// the registry does not serve; impl.ll1 names it.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
