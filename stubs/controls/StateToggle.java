// Stands in for an unidentified library's toggle view, as the app's R8-merged ToggleClickListener
// (other kinds) uses it: holder = its state holder.
package controls;

public class StateToggle {
    public StateHolder holder;
}
