// Stand-in for an internal of Yandex Mobile Ads: the rewarded ad's event dispatcher, whose static
// calls app.ui.KeyboardRunnable, app.call.ui.DelayedActionRunnable and impl.ll1 name. The app shows
// no rewarded ads, so they do nothing.
package com.yandex.mobile.ads.rewarded;

public class a_2 {
    public static void e(a_2 events) {
    }

    public static void f(a_2 events, Reward reward) {
    }

    public static void h(a_2 events) {
    }
}
