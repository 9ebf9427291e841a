// Stand-in for a DivKit view class inside Yandex Mobile Ads (com.yandex.div.core.view2.divs.widgets), an item view, which the registry here does not serve; it has only the members the
// residue code calls.
package views;

import android.content.Context;
import android.view.View;

public class IndicatorItemView extends View {
    public IndicatorItemView(Context context) {
        super(context);
    }
}
