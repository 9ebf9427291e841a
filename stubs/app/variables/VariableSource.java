// Stand-in for a library's variable source interface (an R8 class-merge artefact in app.ui.ActionsBinder).
package app.variables;

public interface VariableSource {
    Object lookupVariable(String variableName);
}
