// Stand-in for play-services-base internals (com.google.android.gms.common.api.internal) zace, a telemetry message, which the registry here does not serve; it has only the members the
// residue code calls.
package app.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryMessage {
    public TelemetryMessage(MethodInvocation invocation, int version, int batchPeriodMillis, int maxInBatch) {
    }
}
