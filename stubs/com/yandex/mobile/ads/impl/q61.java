// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.o00 (in src/main) name it. It has only the members that code calls.
package com.yandex.mobile.ads.impl;

public class q61 {
}
