// Stand-in for play-services-base internals (com.google.android.gms.common.api.internal) zai, an API call of one kind, which the registry here does not serve; it has only the members the
// residue code calls.
package app.api.internal;

public abstract class ApiCall {
    public final int kind;

    public ApiCall(int kind) {
        this.kind = kind;
    }
}
