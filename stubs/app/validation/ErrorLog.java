// Stand-in for DivKit's ParsingErrorLogger, which the registry here does not serve; it has only the members the
// residue code calls.
package app.validation;

public final class ErrorLog {
    private ErrorLog() {
    }

    public interface Handler {
        void handle(ValidationException exception);
    }
}
