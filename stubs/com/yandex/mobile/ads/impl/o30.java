// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.ll1 (in src/main) name it. It has only the members that code calls.
package com.yandex.mobile.ads.impl;

public class o30 {
    public static void c(o30 owner, String value) {
    }
}
