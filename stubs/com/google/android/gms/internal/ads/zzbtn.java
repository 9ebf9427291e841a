// Stand-in for an internal of Google Mobile Ads (play-services-ads) (an ad adapter's status), which
// the registry does not serve; app.ads.NativeAdListAdapter names it. It has only the members that
// code calls.
package com.google.android.gms.internal.ads;

public class zzbtn {
}
