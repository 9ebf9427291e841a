// Stand-in for an internal of Google Mobile Ads (play-services-ads) (the mediation adapter listener
// stub), which the registry does not serve; app.ads.AdListenerAdapter names it. It has only the
// members that code calls.
package app.ads;

import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzces;

public abstract class MediationListenerStub {
    public abstract void onClicked();

    public abstract void onVideoMuted();

    public abstract void onClosed();

    public abstract void onOpened();

    public abstract void onLoaded();

    public abstract void onVideoStarted();

    public abstract void onLoadFailed(int errorCode);

    public abstract void onLeftApplication();

    public abstract void onAppEvent(String name, String value);

    public abstract void onVideoPlayed();

    public abstract void onFailedWithCode(int code);

    public abstract void onRewardParcel(zzces reward);

    public abstract void onVideoCompleted();

    public abstract void onImpression();

    public abstract void onCustomClick(CustomTemplateAd ad, String asset);

    public abstract void onMetadata(String value);

    public abstract void onRewarded(RewardItem reward);

    public abstract void onShowFailed(zzbew error);

    public abstract void onVideoPaused();

    public abstract void onLoadError(zzbew error);

    public abstract void onFailedWithMessage(int code, String message);
}
