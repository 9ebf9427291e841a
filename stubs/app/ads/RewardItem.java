// Stand-in for an internal of Google Mobile Ads (play-services-ads) (RewardItem), which the
// registry does not serve; app.ads.AdListenerAdapter names it. It has only the members that code
// calls.
package app.ads;

public interface RewardItem {
    String getType();

    int getAmount();
}
