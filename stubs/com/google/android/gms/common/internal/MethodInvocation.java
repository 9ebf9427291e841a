// Stand-in for play-services-base/basement (Google Play services) MethodInvocation, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common.internal;

public class MethodInvocation {
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
