// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its Clearcut event log), which
// the registry does not serve; app.ads.ClearcutEventListener names it. It has only the members that
// code calls.
package app.ads;

public interface AdImpressionListener {
    void onAdImpression();
}
