/*
 * Checked exception pairing a message with an int error type; toString names the type through
 * g1.ErrorTypes.toName.
 */
package app.error;

public final class TypedException extends Exception {
    public String message;
    public int errorType;

    public TypedException(int errorType, String message) {
        super(message);
        this.message = message;
        this.errorType = errorType;
    }

    @Override
    public final String toString() {
        // Produces "Error type: <name>. <message>"; a null message appends the text null.
        return new StringBuilder("Error type: ").append(g1.ErrorTypes.toName(errorType)).append(". ").append(message).toString();
    }
}
