/*
 * Notified when a connection comes up or is suspended with a reason.
 */
package app.api.internal;

public interface ConnectionCallbacks {
  void onConnected();

  void onConnectionSuspended(int reason);
}
