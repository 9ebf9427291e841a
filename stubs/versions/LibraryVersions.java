// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor, which the registry here does not serve; it has only the members the
// residue code calls.
package versions;

public final class LibraryVersions {
    private LibraryVersions() {
    }

    public interface Extractor {
        String extract(Object context);
    }
}
