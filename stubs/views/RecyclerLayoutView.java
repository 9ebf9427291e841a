// Stand-in for a DivKit view class inside Yandex Mobile Ads (com.yandex.div.core.view2.divs.widgets), a container, which the registry here does not serve; it has only the members the
// residue code calls.
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerLayoutView extends FrameLayout {
    public RecyclerLayoutView(Context context) {
        super(context);
    }
}
