// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its ad web view's message
// handlers), which the registry does not serve; app.ads.ServiceTask names it. It has only the
// members that code calls.
package app.ads;

public final class MessageHandlers {
    public static final Object resultHandler = new Object();

    private MessageHandlers() {
    }
}
