/*
 * Runnable whose action is chosen by the constructor used, so one class serves two tasks.
 */
package app.ads;

import android.content.ComponentName;

public final class ServiceTask implements Runnable {
    // Selects which of the two tasks run() performs.
    public final int mode;

    public final Object payload;
    public final Object owner;

    /**
     * Mode 0: when run, it unregisters the "/result" handler and then destroys the connection
     * owner.
     */
    public ServiceTask(ServiceCallbackSource injector, ServiceConnectionOwner s) {
        mode = 0;
        payload = injector;
        owner = s;
    }

    /**
     * Mode 1: when run, it reports the named component's disconnect through
     * ServiceClient.handleDisconnect.
     */
    public ServiceTask(connection.ClientConnection owner, ComponentName name) {
        mode = 1;
        this.owner = owner;
        payload = name;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ServiceConnectionOwner s = (ServiceConnectionOwner) owner;
                // The handler is removed before destroy, so no "/result" message is routed to it
                // during teardown.
                s.removeMessageHandler("/result", MessageHandlers.resultHandler);
                s.destroy();
                break;
            }
            // Every mode other than 0 goes here, so this branch covers mode 1.
            default: {
                connection.ClientConnection owner = (connection.ClientConnection) this.owner;
                connection.ServiceClient.handleDisconnect(owner.client, (ComponentName) payload);
            }
        }
    }
}
