// Stand-in for DivKit's ParsingException, which the registry here does not serve; it has only the members the
// residue code calls.
package app.validation;

public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
