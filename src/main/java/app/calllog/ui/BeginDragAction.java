/*
 * Starts a system drag of a favorites row. The row's circle image serves as the drag shadow, and
 * the row's absolute adapter position travels as plain-text clip data. FavoriteDragListener reads
 * that text back on drop as the source position.
 */
package app.calllog.ui;

import android.content.ClipData;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.evsanix.cdm.views.CircleImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeginDragAction extends Lambda<Unit> implements Function0<Unit> {
  public final FavoritesAdapter.FavoriteViewHolder holder;
  public final CircleImage image;

  public BeginDragAction(FavoritesAdapter.FavoriteViewHolder viewHolder, CircleImage image) {
    super(0);
    this.holder = viewHolder;
    this.image = image;
  }

  @Override
  public Unit invoke() {
    final View view = this.holder.binding.root; // we need this to start drag and drop
    final ClipData clipData =
        ClipData.newPlainText(
            "adapterPosition",
            String.valueOf(this.holder.getAbsoluteAdapterPosition())
        );
    final View.DragShadowBuilder myShadow = new View.DragShadowBuilder(this.image);

    // DRAG_FLAG_GLOBAL exists from API 24 (N); older releases start the drag with no flags.
    final int dragFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? View.DRAG_FLAG_GLOBAL
        : 0;
    ViewCompat.startDragAndDrop(view, clipData, myShadow, 0, dragFlags);
    return Unit.INSTANCE;
  }
}
