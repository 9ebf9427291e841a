// Stand-in for an internal of Google Mobile Ads (play-services-ads) (an executor), which the
// registry does not serve; app.ads.SetProvider names it. It has only the members that code calls.
package app.ads;

import java.util.concurrent.Executor;

public interface AdExecutor extends Executor {
}
