/*
 * A no-argument Kotlin function that forwards the favorites view holder to the CircleImage's
 * replace listener. It bundles the image and holder so the call can run later.
 */
package app.calllog.ui;

import com.evsanix.cdm.views.CircleImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceImageAction extends Lambda<Unit> implements Function0<Unit> {
  public final CircleImage image;
  public final FavoritesAdapter.FavoriteViewHolder holder;

  public ReplaceImageAction(CircleImage circleImage, FavoritesAdapter.FavoriteViewHolder viewHolder) {
    super(0);
    this.image = circleImage;
    this.holder = viewHolder;
  }

  @Override
  public Unit invoke() {
    image.getReplaceListener().invoke(holder);
    return Unit.INSTANCE;
  }
}
