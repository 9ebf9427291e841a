// Stand-in for an SDK event listener interface (unidentified library), which the registry here does not serve; it has only the members the
// residue code calls.
package a6;

public interface EventListener {
    void onEvent(Event event);
}
