// Stand-in for an internal of Google Mobile Ads (play-services-ads) (a reward: type and amount),
// which the registry does not serve; app.ads.AdListenerAdapter names it. It has only the members
// that code calls.
package com.google.android.gms.internal.ads;

public class zzces {
    public final String type;
    public final int amount;

    public zzces(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
