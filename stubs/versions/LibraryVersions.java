// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor. firebase-common is
// served, but the residue calls its R8-named private helpers (FirebaseCommonRegistrar.a and b),
// which that artifact does not offer, and it depends on play-services-basement (see
// com/google/android/gms); it has only the members the residue code calls.
package versions;

public final class LibraryVersions {
    private LibraryVersions() {
    }

    public interface Extractor {
        String extract(Object context);
    }
}
