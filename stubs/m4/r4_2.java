// Stand-in for a play-services-measurement internal (R8 name): a call run with the binder identity, which the registry here does not serve; it has only the members the
// residue code calls.
package m4;

public interface r4_2 {
    Object zza();
}
