// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its Clearcut event log), which
// the registry does not serve; app.ads.ClearcutEventListener names it. It has only the members that
// code calls.
package app.ads;

public interface AdModifierListener {
    void onRequestModifier(ClearcutModifier modifier);

    void onErrorModifier(ClearcutModifier modifier);

    void onResponseModifier(ClearcutModifier modifier);

    void onPreloadResult(boolean success);

    void onPrefetchResult(boolean success);

    void onPreloadExpired();
}
