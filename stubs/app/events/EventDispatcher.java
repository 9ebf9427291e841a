// Stand-in for firebase-common's com.google.firebase.events.Publisher, which the registry here does not serve; it has only the members the
// residue code calls.
package app.events;

public interface EventDispatcher {
}
