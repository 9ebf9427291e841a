// Stand-in for an internal of Google Mobile Ads (play-services-ads) (an ad error; b is its code),
// which the registry does not serve; app.ads.AdListenerAdapter and ClearcutEventListener name it.
// It has only the members that code calls.
package com.google.android.gms.internal.ads;

public class zzbew {
    public final int b;

    public zzbew(int code) {
        this.b = code;
    }
}
