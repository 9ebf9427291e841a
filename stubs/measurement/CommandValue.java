// Stand-in for a play-services-measurement script value (R8-free name the residue uses), which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

import java.util.List;
import java.util.Objects;

public final class CommandValue extends Value {
    public final String name;
    public final List<Value> arguments;

    public CommandValue(String name, List<Value> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommandValue && Objects.equals(((CommandValue) o).name, name)
                && Objects.equals(((CommandValue) o).arguments, arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, arguments);
    }

    @Override
    public String toString() {
        return name + arguments;
    }
}
