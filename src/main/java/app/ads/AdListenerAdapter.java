/*
 * Adapts mediation ad callbacks into calls on a RewardedListener. Each callback it forwards wraps
 * the same mediation adapter in a new wrapper.ObjectHolder and passes it to the matching notify
 * method. The forwarded callbacks are closed, opened, loaded, video started, load failed, left
 * application, video completed and rewarded. The remaining callbacks are overridden with empty
 * bodies, so those events stop here.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzces;

public final class AdListenerAdapter extends MediationListenerStub {
  public final RewardedListener listener;
  public final mediation.RewardedAdapter adapter;

 public AdListenerAdapter(mediation.RewardedAdapter adapter, RewardedListener listener) {
   this.adapter = adapter;
   this.listener = listener;
 }

 @Override
 public final void onClicked() {
 }

 @Override
 public final void onVideoMuted() {
 }

 @Override
 public final void onClosed() {
   // The listener field is read once into a local and null-checked, so a missing listener drops
   // the event instead of throwing; every forwarding method below follows this pattern.
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyClosed(new wrapper.ObjectHolder<>(adapter));
   }
 }

 @Override
 public final void onOpened() {
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyOpened(new wrapper.ObjectHolder<>(adapter));
   }
 }

 @Override
 public final void onLoaded() {
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyLoaded(new wrapper.ObjectHolder<>(adapter));
   }
 }

 @Override
 public final void onVideoStarted() {
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyVideoStarted(new wrapper.ObjectHolder<>(adapter));
   }
 }

 @Override
 public final void onLoadFailed(int errorCode) {
   RewardedListener listener = this.listener;
   if (listener != null) {
     // The mediation error code is passed through unchanged, next to the wrapped adapter.
     listener.notifyLoadFailed(new wrapper.ObjectHolder<>(adapter), errorCode);
   }
 }

 @Override
 public final void onLeftApplication() {
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyLeftApplication(new wrapper.ObjectHolder<>(adapter));
   }
 }

 /**
  * Empty override: app events and the other empty callbacks in this class are consumed without
  * reaching the listener.
  */
 @Override
 public final void onAppEvent(String name, String value) {
 }

 @Override
 public final void onVideoPlayed() {
 }

 @Override
 public final void onFailedWithCode(int code) {
 }

 @Override
 public final void onRewardParcel(zzces reward) {
 }

 @Override
 public final void onVideoCompleted() {
   RewardedListener listener = this.listener;
   if (listener != null) {
     listener.notifyVideoCompleted(new wrapper.ObjectHolder<>(adapter));
   }
 }

 @Override
 public final void onImpression() {
 }

 @Override
 public final void onCustomClick(CustomTemplateAd ad, String asset) {
 }

 @Override
 public final void onMetadata(String value) {
 }

 @Override
 public final void onRewarded(RewardItem reward) {
   RewardedListener listener = this.listener;
   if (listener != null) {
     // The reward's type and amount are copied into a new zzces; the reward object itself is never
     // handed on. A null reward would throw here, but only when a listener is set.
     listener.notifyRewarded(new wrapper.ObjectHolder<>(adapter), new zzces(reward.getType(), reward.getAmount()));
   }
 }

 @Override
 public final void onShowFailed(zzbew error) {
 }

 @Override
 public final void onVideoPaused() {
 }

 @Override
 public final void onLoadError(zzbew error) {
 }

 @Override
 public final void onFailedWithMessage(int code, String message) {
 }
 }
