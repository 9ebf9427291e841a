// Stand-in for controls.ActionButton, a class of the ad SDK's internals merged into
// app.ui.ViewClickListener (its default branch) that no served library offers: only the members
// that branch calls.
package controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionButton {
    public Function0<Unit> onClick = () -> Unit.INSTANCE;
}
