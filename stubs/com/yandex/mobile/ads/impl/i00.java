// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.o00 (in src/main): one image of a native ad name it. It has only the members
// that code calls.
package com.yandex.mobile.ads.impl;

import org.json.JSONObject;

public class i00 {
    public final JSONObject json;

    public i00(JSONObject json) {
        this.json = json;
    }
}
