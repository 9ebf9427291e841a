// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; app.ui.DelegatingCallback name it. It has only the members that code calls.
package com.yandex.mobile.ads.impl;

public class tq {
    public interface b_2 {
        tq a(eg value);
    }
}
