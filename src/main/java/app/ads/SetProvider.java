package app.ads;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory whose get result depends on which constructor built it. Kind 0 builds a listener Set
 * from a ListenerContext and the background AdExecutor. Kind 1 builds a
 * ScheduledListenerDispatcher from the background executor, a scheduler and a listener set. The
 * slot a kind does not use holds Placeholders.unset.
 */
public final class SetProvider implements Factory {
    public final int kind;

    public SetProvider(androidx.preference.n_2 delegate, ValueSource contextSource) {
        kind = 0;
        this.delegate = delegate;
        this.primary = contextSource;
        this.secondary = Placeholders.unset;
    }

    public SetProvider(ValueSource schedulerSource, ValueSource listenerModule) {
        kind = 1;
        this.primary = Placeholders.unset;
        this.secondary = schedulerSource;
        this.delegate = listenerModule;
    }

    /**
     * Kind 0 holds the n_2 instance here, and kind 1 holds the ListenerSetModule whose source
     * supplies the listeners.
     */
    public final Object delegate;

    public final ValueSource primary;
    public final ValueSource secondary;
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ListenerContext context = (ListenerContext) primary.get();
                // The executor and the produced set are both passed through NullChecks.check
                // before the set is returned.
                final AdExecutor plat = AdExecutors.background;
                NullChecks.check(plat);
                Set set = androidx.preference.n_2.e(context, plat);
                NullChecks.check(set);
                return set;
            }
            default: {
                final AdExecutor plat = AdExecutors.background;
                NullChecks.check(plat);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) secondary.get();
                // Each get call reads the listener set afresh from the module's source and wraps
                // it in a new ListenerSet, so a new dispatcher is returned every time.
                Set listeners = ((SetSource) ((ListenerSetModule) delegate).source).get();
                ListenerSet key = new ListenerSet(listeners);
                return new ScheduledListenerDispatcher(plat, scheduler, key);
            }
        }
    }
}
