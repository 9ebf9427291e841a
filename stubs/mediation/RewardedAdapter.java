// Stand-in for an internal of Google Mobile Ads (play-services-ads) (a rewarded mediation adapter),
// which the registry does not serve; app.ads.AdListenerAdapter names it. It has only the members
// that code calls.
package mediation;

public class RewardedAdapter {
}
