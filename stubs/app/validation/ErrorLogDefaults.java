// Stand-in for DivKit's ParsingErrorLogger companion (its log level), which the registry here does not serve; it has only the members the
// residue code calls.
package app.validation;

public final class ErrorLogDefaults {
    public static int level;

    private ErrorLogDefaults() {
    }
}
