// Stand-in for play-services-base/basement (Google Play services) BaseGmsClient's callback interfaces, which the registry here does not serve; it has only the members the
// residue code calls.
package client;

public abstract class BaseClient {
    /** ConnectionProgressReportCallbacks. */
    public interface ConnectCallback {
    }

    /** SignOutCallbacks. */
    public interface Listener {
    }
}
