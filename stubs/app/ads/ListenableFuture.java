// Stand-in for Guava's futures as shaded inside Google Mobile Ads (ListenableFuture), which the
// registry does not serve; app.ads.FutureFactory names it. It has only the members that code calls.
package app.ads;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
