// Stand-in for DivKit's DivCustomWrapper, which the registry here does not serve; it has only the members the
// residue code calls.
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class WrapperView extends FrameLayout {
    public WrapperView(Context context) {
        super(context);
    }
}
