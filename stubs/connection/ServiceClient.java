// Stand-in for an internal of Play services (a client's service connection), which the registry
// does not serve; app.ads.ServiceTask names it. It has only the members that code calls.
package connection;

import android.content.ComponentName;

public class ServiceClient {
    public static void handleDisconnect(ServiceClient client, ComponentName name) {
    }
}
