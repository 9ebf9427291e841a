// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads, obfuscated name) that app.validation's merged validators name, which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.impl;

public final class md0 {
    private md0() {
    }

    public static Object b(g41 value) {
        return value;
    }
}
