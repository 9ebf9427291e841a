// Stand-in for firebase-common's com.google.firebase.inject.Provider, which the registry here does not serve; it has only the members the
// residue code calls.
package app.inject;

public interface InstanceProvider {
    Object get();
}
