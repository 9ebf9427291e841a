// Stand-in for an internal of Google Mobile Ads (play-services-ads) (a native custom template ad),
// which the registry does not serve; app.ads.AdListenerAdapter names it. It has only the members
// that code calls.
package app.ads;

public interface CustomTemplateAd {
}
