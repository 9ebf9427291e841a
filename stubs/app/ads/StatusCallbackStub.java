// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its initialisation-status
// callback), which the registry does not serve; app.ads.NativeAdListAdapter names it. It has only
// the members that code calls.
package app.ads;

import com.google.android.gms.internal.ads.zzbtn;

import java.util.List;

public abstract class StatusCallbackStub {
    public abstract void onStatusesReceived(List<zzbtn> statuses);
}
