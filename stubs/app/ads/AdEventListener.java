// Stand-in for an ad SDK internal (package app.ads as the residue names it), which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class AdEventListener {
    public final int kind;

    public AdEventListener(int kind) {
        this.kind = kind;
    }
}
