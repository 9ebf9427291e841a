// Stands in for an unidentified library's immutable view state (a Kotlin data class), as the app's
// R8-merged ToggleClickListener (other kinds) uses it: copyWith is the data class's copy$default.
package controls;

public final class ViewState {
    public final boolean first;
    public final int second;
    public final int third;
    public final Object fourth;
    public final Object fifth;

    public ViewState(boolean first, int second, int third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** Bit i of mask set: field i+1 keeps the value of state instead of the given one. */
    public static ViewState copyWith(ViewState state, boolean first, int second, int third, Object fourth, Object fifth, int mask) {
        return new ViewState(
                (mask & 1) != 0 ? state.first : first,
                (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.third : third,
                (mask & 8) != 0 ? state.fourth : fourth,
                (mask & 16) != 0 ? state.fifth : fifth);
    }
}
