// Stand-in for a library's expression evaluator (an R8 class-merge artefact in app.ui.ActionsBinder):
// only the nested interface ActionsBinder implements.
package app.expressions;

public final class Evaluator {
    private Evaluator() {
    }

    public interface VariableProvider {
        Object lookupVariable(String variableName);
    }
}
