// Stands in for an unidentified library's state holder, as the app's R8-merged ToggleClickListener
// (other kinds) uses it: state = the current ViewState, update = replace it.
package controls;

public class StateHolder {
    public ViewState state;

    public void update(ViewState newState) {
        this.state = newState;
    }
}
