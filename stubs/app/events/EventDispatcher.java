// Stand-in for firebase-common's com.google.firebase.events.Publisher. firebase-common is served,
// but the residue calls its R8-named private helpers (FirebaseCommonRegistrar.a and b), which that
// artifact does not offer, and it depends on play-services-basement (see com/google/android/gms);
// it has only the members the residue code calls.
package app.events;

public interface EventDispatcher {
}
