// Stand-in for an internal of Google Mobile Ads (play-services-ads), which the registry does not
// serve; app.ads.SetProvider names it. It has only the members that code calls.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledListenerDispatcher {
    public final AdExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final ListenerSet listeners;

    public ScheduledListenerDispatcher(AdExecutor executor, ScheduledExecutorService scheduler, ListenerSet listeners) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listeners = listeners;
    }
}
