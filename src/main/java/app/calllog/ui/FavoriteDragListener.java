/*
 * Drop-target handler for favorites rows. Entering a row vibrates and logs an event. The end of
 * any drag calls setOptionalCirsVisible(false) on the image. A drop swaps the source and target
 * favorites and redraws both positions, taking the source position from the plain-text clip that
 * BeginDragAction attached.
 */
package app.calllog.ui;

import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.telecom.util.SwipeUtils;
import com.evsanix.cdm.views.CircleImage;

public final class FavoriteDragListener implements View.OnDragListener {
  public final FavoritesAdapter adapter;
  public final CircleImage image;
  public final FavoritesAdapter.FavoriteViewHolder holder;

  public FavoriteDragListener(FavoritesAdapter adapter, CircleImage image, FavoritesAdapter.FavoriteViewHolder holder) {
    this.adapter = adapter;
    this.image = image;
    this.holder = holder;
  }

  @Override
  public final boolean onDrag(View view, DragEvent event) {
    FavoritesAdapter adapter = this.adapter;
    CircleImage image = this.image;
    RecyclerView.ViewHolder holder = this.holder;

    switch (event.getAction()) {
      case DragEvent.ACTION_DRAG_ENTERED:
        SwipeUtils.helper.vibrateShort(adapter.vibrator);
        Analytics.getInstance().logEvent("favorite_long_click", Bundle.EMPTY);
        break;
      case DragEvent.ACTION_DRAG_ENDED:
        image.setOptionalCirsVisible(false);
        break;
      case DragEvent.ACTION_DROP:
        // Parses the clip's first item as an int; dragging row 2 onto row 5 runs
        // favoritesSource.swap(2, 5) and refreshes rows 2 and 5.
        int from = Integer.parseInt(event.getClipData().getItemAt(0).getText().toString());
        int to = holder.getAbsoluteAdapterPosition();
        adapter.favoritesSource.swap(from, to);
        adapter.notifyItemChanged(from);
        adapter.notifyItemChanged(to);
        break;
    }

    return true;
  }
}
