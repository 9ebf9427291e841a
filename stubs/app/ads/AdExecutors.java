// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its executors), which the
// registry does not serve; app.ads.SetProvider names it. It has only the members that code calls.
package app.ads;

public final class AdExecutors {
    public static final AdExecutor background = Runnable::run;

    private AdExecutors() {
    }
}
