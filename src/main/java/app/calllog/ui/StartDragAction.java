/*
 * A Kotlin function of one view holder that starts an ItemTouchHelper drag for it. It uses the
 * owning FavoritesAdapter's itemTouchHelper, which is read at call time rather than at
 * construction.
 */
package app.calllog.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartDragAction extends Lambda<Unit> implements Function1<RecyclerView.ViewHolder, Unit> {
  public final FavoritesAdapter owner;

  public StartDragAction(FavoritesAdapter adapter) {
    super(1);
    this.owner = adapter;
  }

  @Override
  public Unit invoke(RecyclerView.ViewHolder it) {
    ItemTouchHelper itemTouchHelper = this.owner.itemTouchHelper;
    itemTouchHelper.startDrag(it);
    return Unit.INSTANCE;
  }

}
