// Stand-in for a play-services-measurement script value (R8-free name the residue uses), which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

import java.util.Objects;

public final class StringValue extends Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringValue && Objects.equals(((StringValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
