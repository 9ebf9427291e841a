// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its ad web view), which the
// registry does not serve; app.ads.ServiceTask names it. It has only the members that code calls.
package app.ads;

public interface ServiceConnectionOwner {
    void removeMessageHandler(String path, Object handler);

    void destroy();
}
