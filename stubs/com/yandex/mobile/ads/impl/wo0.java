// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads, obfuscated name) that app.validation's merged validators name, which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class wo0 {
    public static class e_2 extends cf {
        public static cf b(Bundle bundle) {
            return new e_2();
        }
    }
}
