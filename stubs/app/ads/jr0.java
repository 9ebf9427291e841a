// Stand-in for an internal of Google Mobile Ads (play-services-ads), which the registry does not
// serve; app.calllog.CallbackAdapter names it. It has only the members that code calls.
package app.ads;

public interface jr0 {
    void b();
}
