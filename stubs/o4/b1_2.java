// Stand-in for a play-services-measurement internal (R8 name): a flag-value supplier, which the registry here does not serve; it has only the members the
// residue code calls.
package o4;

public interface b1_2 {
    Object zza_3();
}
