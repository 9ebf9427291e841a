// Stand-in for an internal of Google Mobile Ads (play-services-ads), which the registry does not
// serve; app.ads.ClickHandler names it. It has only the members that code calls.
package app.ads;

public class SettingsHolder {
    public final ClickState clickState = new ClickState();
}
