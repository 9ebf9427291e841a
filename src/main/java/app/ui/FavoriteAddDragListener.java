/*
 * Drag listener that grows the manager fragment's favorites list when a drag enters its view. On
 * each enter event it appends an empty FavoriteEntry to the adapter's source and notifies an
 * insertion at the new last index. All other drag events are accepted without change.
 */
package app.ui;

import android.view.DragEvent;
import android.view.View;

import app.calllog.ui.FavoritesAdapter;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.FavoriteEntry;

public final class FavoriteAddDragListener implements View.OnDragListener {
    public final ManagerActivityFragment fragment;

    public FavoriteAddDragListener(ManagerActivityFragment managerActivityFragment) {
        this.fragment = managerActivityFragment;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        ManagerActivityFragment managerActivityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(managerActivityFragment, "this$0");
        // 5 is DragEvent.ACTION_DRAG_ENTERED, so each entry of a drag into the view adds one more
        // empty slot.
        if (dragEvent.getAction() == 5) {
            FavoritesAdapter favoritesAdapter = managerActivityFragment.favoritesAdapter;
            if (favoritesAdapter != null) {
                FavoriteEntry favoriteEntry = new FavoriteEntry(null);
                favoritesAdapter.favoritesSource.add(favoriteEntry);
                // With three entries after the add, getLastIndex gives 2, which is the position of
                // the new entry.
                favoritesAdapter.notifyItemInserted(CollectionsKt.getLastIndex(favoritesAdapter.favoritesSource.getItems()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
                throw null;
            }
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the rest of the drag.
        return true;
    }
}
