/*
 * Closes the search keyboard when invoked. It logs a search_keyboard_close event, toggles the
 * visibility of the binding's content layout through SwipeUtils, then shows the floating action
 * button again and returns Unit.
 */
package app.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.analytics.Analytics;
import app.binding.ListFabBinding;
import app.telecom.util.SwipeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseKeyboardLambda extends Lambda implements Function0 {
    public final ListFabBinding binding;

    public CloseKeyboardLambda(ListFabBinding listFabBinding) {
        super(0);
        this.binding = listFabBinding;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Analytics.getInstance().logEvent("search_keyboard_close", Bundle.EMPTY);
        LinearLayout linearLayout = this.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "v.layoutKeyboard");
        SwipeUtils.SwipeHelper.toggleVisibility(linearLayout);
        // The button is shown after the toggle whatever the layout's resulting visibility.
        this.binding.fab.show();
        return Unit.INSTANCE;
    }
}
