// Stand-in for a play-services-measurement script entity (a protobuf message); type counts from 1: 1 unknown, 2 string, 3 number, 4 boolean, 5 command, which the registry here does not serve; it has only the members the
// residue code calls.
package measurement;

import java.util.Collections;
import java.util.List;

public final class Entity {
    private final int type;
    private final String stringValue;
    private final Double numberValue;
    private final Boolean booleanValue;
    private final String name;
    private final List<Entity> arguments;

    public Entity(int type, String stringValue, Double numberValue, Boolean booleanValue, String name, List<Entity> arguments) {
        this.type = type;
        this.stringValue = stringValue;
        this.numberValue = numberValue;
        this.booleanValue = booleanValue;
        this.name = name;
        this.arguments = arguments != null ? arguments : Collections.emptyList();
    }

    public int getType() {
        return type;
    }

    public boolean hasStringValue() {
        return stringValue != null;
    }

    public String getStringValue() {
        return stringValue;
    }

    public boolean hasNumberValue() {
        return numberValue != null;
    }

    public Double getNumberValue() {
        return numberValue;
    }

    public boolean hasBooleanValue() {
        return booleanValue != null;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getArguments() {
        return arguments;
    }
}
