/*
 * Drag listener that removes favorites dropped on its view on the manager screen. When a drag
 * enters, SwipeUtils gives a short vibration. When an item is dropped, the favorite at the
 * position carried in the clip data is removed from the adapter and the removal is notified.
 * Errors while handling an event, such as clip text that is not a number, are printed, and the
 * event is still reported as handled.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.os.Vibrator;
import android.view.DragEvent;
import android.view.View;

import app.calllog.ui.FavoritesAdapter;
import app.telecom.util.SwipeUtils;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDragListener implements View.OnDragListener {
    public final Context context;
    public final ManagerActivityFragment fragment;

    public FavoriteDragListener(Context context, ManagerActivityFragment managerActivityFragment) {
        this.context = context;
        this.fragment = managerActivityFragment;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Context context = this.context;
        ManagerActivityFragment managerActivityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(managerActivityFragment, "this$0");
        try {
            int action = dragEvent.getAction();
            // 3 is DragEvent.ACTION_DROP and 5 is ACTION_DRAG_ENTERED. Every other action passes
            // through with no effect.
            if (action != 3) {
                if (action == 5) {
                    SwipeUtils.SwipeHelper swipeHelper = SwipeUtils.helper;
                    Object systemService = context.getSystemService(Vibrator.class);
                    Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(Vibrator::class.java)");
                    swipeHelper.vibrateShort((Vibrator) systemService);
                }
            } else {
                // The dragged item carries its position as clip text
                ClipData clipData = dragEvent.getClipData();
                ClipData.Item item = clipData.getItemAt(0);
                String valueOf = String.valueOf(item != null ? item.getText() : null);
                // Text "2" removes the entry at index 2. A null item becomes the string "null",
                // which fails to parse and lands in the catch.
                int parseInt = Integer.parseInt(valueOf);
                FavoritesAdapter favoritesAdapter = managerActivityFragment.favoritesAdapter;
                if (favoritesAdapter != null) {
                    favoritesAdapter.favoritesSource.remove(parseInt);
                    // Removal and notification use the same index so the adapter's rows stay
                    // aligned with the source.
                    favoritesAdapter.notifyItemRemoved(parseInt);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
                    throw null;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
