// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its service registry), which
// the registry does not serve; app.ads.ClearcutEventListener names it. It has only the members that
// code calls.
package runtime;

public class Services {
    public static final Services instance = new Services();
    public final ErrorReporter errorReporter = new ErrorReporter();

    // Keeps the reported errors in memory; sends nothing.
    public static class ErrorReporter {
        public final java.util.List<String> reports = new java.util.ArrayList<>();

        public void report(Throwable error, String where) {
            reports.add(where + ": " + error);
        }
    }
}
