// Stand-in for Guava's futures as shaded inside Google Mobile Ads (the list of futures a combiner
// waits for), which the registry does not serve; app.ads.FutureFactory names it. It has only the
// members that code calls.
package app.ads;

import java.util.List;

public class ExecutorProvider<T> {
    public final List<T> futures;

    public ExecutorProvider(List<T> futures) {
        this.futures = futures;
    }
}
