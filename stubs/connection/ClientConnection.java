// Stand-in for an internal of Play services (a client's service connection), which the registry
// does not serve; app.ads.ServiceTask names it. It has only the members that code calls.
package connection;

public class ClientConnection {
    public final ServiceClient client;

    public ClientConnection(ServiceClient client) {
        this.client = client;
    }
}
