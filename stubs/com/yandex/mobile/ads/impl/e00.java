// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; impl.o00 (in src/main), the native-ad image list parser name it. It has only the
// members that code calls.
package com.yandex.mobile.ads.impl;

import org.json.JSONObject;

// The parser of one image of a native ad: it keeps the image's JSON object.
public class e00 {
    public final q61 urlParser;

    public e00(q61 urlParser) {
        this.urlParser = urlParser;
    }

    public i00 a(JSONObject json) {
        return new i00(json);
    }
}
