// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.o00 (in src/main): the SDK's parse error name it. It has only the members
// that code calls.
package com.yandex.mobile.ads.impl;

public class ah0 extends Exception {
}
