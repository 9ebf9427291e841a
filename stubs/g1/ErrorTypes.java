// Stand-in for the name lookup R8 writes for libphonenumber's NumberParseException.ErrorType after
// unboxing it to ordinal + 1, which no library has; it has only the members the residue code calls.
package g1;

public final class ErrorTypes {
    private static final String[] NAMES = {
            "INVALID_COUNTRY_CODE", "NOT_A_NUMBER", "TOO_SHORT_AFTER_IDD", "TOO_SHORT_NSN", "TOO_LONG"};

    private ErrorTypes() {
    }

    public static String toName(int errorType) {
        if (errorType < 1 || errorType > NAMES.length) {
            return "null";
        }
        return NAMES[errorType - 1];
    }
}
