// Stand-in for an internal of ExoPlayer as copied inside the ad SDKs (Assertions.checkState), which
// the registry does not serve; app.ads.StreamSeeker names it. It has only the members that code
// calls.
package app.ads;

public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
