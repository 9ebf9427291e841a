/*
 * Reports a bundled background chosen in a BackgroundAdapter to its listener as an
 * android.resource Uri built from a drawable id.
 */
package app.calllog.ui;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableClickListener implements View.OnClickListener {

    public final BackgroundAdapter picker;
    /**
     * Position in the adapter, one ahead of the backgrounds entry it stands for.
     */
    public final int index;

    public DrawableClickListener(BackgroundAdapter picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BackgroundAdapter adapter = this.picker;
        int position = this.index;
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        // Reads backgrounds at index - 1. For example, index 3 reads backgrounds.get(2), while
        // index 0 would throw IndexOutOfBoundsException. The resulting id is appended to the
        // drawable Uri as a decimal number.
        Uri path = Uri.parse("android.resource://com.evsanix.cdm/drawable/" + adapter.backgrounds.get(position - 1).intValue());
        adapter.listener.onBackgroundSelected(path);
    }
}
