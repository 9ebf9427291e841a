/*
 * Creates ListenableFutureImpl instances that share one ExecutorProvider and one enabled flag.
 * Only the callable and executor change from one submit call to the next.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureFactory<V> {
    public final boolean enabled;

    public FutureFactory(boolean enabled, ExecutorProvider provider) {
        this.enabled = enabled;
        this.sourceProvider = provider;
    }

    public final <C> ListenableFuture<C> submit(Callable<C> callable, Executor executor) {
        // The callable is not run here; it is handed to ListenableFutureImpl together with the
        // shared provider and flag.
        return new ListenableFutureImpl<>(this.sourceProvider, this.enabled, executor, callable);
    }

    public final ExecutorProvider<ListenableFuture<? extends V>> sourceProvider;
}
