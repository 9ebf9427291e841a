// Stand-in for play-services-tasks Task (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package r4;

public abstract class h_2<T> {
    /** getException. */
    public abstract Exception h();

    /** isCanceled. */
    public abstract boolean j();

    /** isSuccessful. */
    public abstract boolean l();
}
