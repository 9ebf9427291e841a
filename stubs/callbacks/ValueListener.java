// Stand-in for callbacks.ValueListener, an empty marker interface that R8 merged into
// app.ui.CallsObserver from a library it does not name; nothing calls it.
package callbacks;

public interface ValueListener {
}
