// Stand-in for an internal of Google Mobile Ads (play-services-ads) (the rewarded-video listener),
// which the registry does not serve; app.ads.AdListenerAdapter names it. It has only the members
// that code calls.
package app.ads;

import com.google.android.gms.internal.ads.zzces;

import wrapper.ObjectHolder;

public interface RewardedListener {
    void notifyClosed(ObjectHolder<?> adapter);

    void notifyOpened(ObjectHolder<?> adapter);

    void notifyLoaded(ObjectHolder<?> adapter);

    void notifyVideoStarted(ObjectHolder<?> adapter);

    void notifyLoadFailed(ObjectHolder<?> adapter, int errorCode);

    void notifyLeftApplication(ObjectHolder<?> adapter);

    void notifyVideoCompleted(ObjectHolder<?> adapter);

    void notifyRewarded(ObjectHolder<?> adapter, zzces reward);
}
