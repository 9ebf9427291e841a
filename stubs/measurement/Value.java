// Stand-in for a play-services-measurement script value (R8-free name the residue uses), which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

public abstract class Value {
    public static final Value UNDEFINED = new Constant("undefined");
    public static final Value NULL_VALUE = new Constant("null");
    public static final Value EMPTY_STRING = new StringValue("");

    private static final class Constant extends Value {
        private final String name;

        Constant(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
