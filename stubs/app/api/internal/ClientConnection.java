// Stand-in for play-services-base internals (com.google.android.gms.common.api.internal) zabq, the per-API connection, which the registry here does not serve; it has only the members the
// residue code calls.
package app.api.internal;

import app.playservices.api.Api;

public class ClientConnection<O> {
    public Api.Client client;
    public int invocationCount;
}
