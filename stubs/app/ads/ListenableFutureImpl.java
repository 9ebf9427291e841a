// Stand-in for Guava's futures as shaded inside Google Mobile Ads (CombinedFuture), which the
// registry does not serve; app.ads.FutureFactory names it. It has only the members that code calls.
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

// Runs the callable on the executor once every held future is done (each is waited for in turn).
public class ListenableFutureImpl<V> extends FutureTask<V> implements ListenableFuture<V> {
    public final boolean allMustSucceed;

    public ListenableFutureImpl(ExecutorProvider futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        // This blocks an executor thread on each future's get in turn, where Guava's combiner
        // waits through listeners without blocking.
        super(() -> {
            for (Object future : futures.futures) {
                try {
                    ((java.util.concurrent.Future<?>) future).get();
                } catch (java.util.concurrent.ExecutionException e) {
                    if (allMustSucceed) {
                        throw e;
                    }
                }
            }
            return callable.call();
        });
        this.allMustSucceed = allMustSucceed;
        executor.execute(this);
    }
}
