// Stand-in for play-services-base internals (com.google.android.gms.common.api.internal) OnConnectionFailedListener, which the registry here does not serve; it has only the members the
// residue code calls.
package app.api.internal;

public interface ConnectionFailureListener {
}
