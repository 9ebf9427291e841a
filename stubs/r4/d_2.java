// Stand-in for play-services-tasks OnCompleteListener (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package r4;

public interface d_2<T> {
    /** onComplete. */
    void e(h_2<T> task);
}
