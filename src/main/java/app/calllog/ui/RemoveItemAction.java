/*
 * Removes the favorite at the holder's current adapter position from favoritesSource. It then
 * reports that position as removed, so RecyclerView animates just that row away.
 */
package app.calllog.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda<Unit> implements Function0<Unit> {
  public final FavoritesAdapter owner;
  public final FavoritesAdapter.FavoriteViewHolder holder;

  public RemoveItemAction(FavoritesAdapter adapter, FavoritesAdapter.FavoriteViewHolder viewHolder) {
    super(0);
    this.owner = adapter;
    this.holder = viewHolder;
  }

  @Override
  public Unit invoke() {
    owner.favoritesSource.remove(holder.getAbsoluteAdapterPosition());
    owner.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
    return Unit.INSTANCE;
  }
}
