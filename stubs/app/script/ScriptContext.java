// Stand-in for a library's script context (an R8 class-merge artefact in app.ui.ActionsBinder):
// a named set of variables, with the members ActionsBinder.lookupVariable calls.
package app.script;

import java.util.HashMap;
import java.util.Map;

public class ScriptContext {
    public final Variables variables = new Variables();

    public static final class Variables {
        private final Map<String, Variable> byName = new HashMap<>();

        public Variable find(String name) {
            return byName.get(name);
        }
    }

    public static final class Variable {
        private final Object value;

        public Variable(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
