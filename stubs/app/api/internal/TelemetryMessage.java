// Stand-in for play-services-base's internal zace (com.google.android.gms.common.api.internal), a
// telemetry message. play-services-basement is served, but the residue reads R8-named fields and
// calls non-public constructors of its ConnectionResult, Status and Scope, so the Play services
// stand-ins in com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api
// replace those artifacts together. It has only the members the residue code calls.
package app.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryMessage {
    /**
     * Keeps none of its arguments, unlike the real message.
     */
    public TelemetryMessage(MethodInvocation invocation, int version, int batchPeriodMillis, int maxInBatch) {
    }
}
