// Stand-in for a play-services-measurement script value (R8-free name the residue uses), which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

import java.util.Objects;

public final class BooleanValue extends Value {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BooleanValue && Objects.equals(((BooleanValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
