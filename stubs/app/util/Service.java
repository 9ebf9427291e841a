// Stand-in for a play-services-measurement service marker interface, which the registry here does not serve; it has only the members the
// residue code calls.
package app.util;

public interface Service {
}
