/*
 * Lists background choices in a RecyclerView. Position 0 is a default tile and the last position
 * is a tile for picking one's own image. Every position between shows one drawable resource id
 * from backgrounds, offset by one. onCreateViewHolder picks a layout by view type and gives the
 * two fixed tiles their click listeners once. onBindViewHolder sets the picture and a
 * position-bound listener only for drawable rows. The listeners receive this adapter and report
 * through the optional BackgroundListener.
 */
package app.calllog.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BackgroundItemCustomBinding;
import app.binding.IconRowBinding;
import app.binding.RootLayoutBinding;

import java.util.List;

public final class BackgroundAdapter extends RecyclerView.Adapter {

  public interface BackgroundListener {
    void onImagePicked(@NonNull Uri uri);
    void onDefaultPicked();

    // The names the tile listeners call: a picked picture (null for the default tile) and the
    // request to pick an image of one's own.
    default void onBackgroundSelected(@Nullable Uri uri) {
      onImagePicked(uri);
    }

    default void onPickRequested() {
      onDefaultPicked();
    }
  }

  private static final int TYPE_DEFAULT = 1;
  private static final int TYPE_CUSTOM  = 3;

  public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ViewBinding binding;

    public BackgroundViewHolder(@NonNull ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @NonNull
  public final List<Integer> backgrounds;
  @Nullable
  public final BackgroundListener listener;

  public BackgroundAdapter(@NonNull List<Integer> backgrounds, @Nullable BackgroundListener listener) {
    this.backgrounds = backgrounds;
    this.listener = listener;
  }

  @Override
  public final int getItemCount() {
    // Two extra rows surround the drawables. With 3 backgrounds the count is 5: default at 0,
    // drawables at 1 to 3, custom at 4. An empty list still yields the two fixed tiles.
    return backgrounds.size() + 2;
  }

  @Override
  public final int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_DEFAULT;
    }

    if (position == (backgrounds.size() + 1)) {
      return TYPE_CUSTOM;
    }

    // Any other position is a drawable row; type 2 falls to the default branch of
    // onCreateViewHolder.
    return 2;
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    switch (viewType) {
      case TYPE_DEFAULT:
        binding = RootLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Fixed tiles get their listeners at creation because their positions never change, so
        // binding does not touch them.
        binding.getRoot().setOnClickListener(new DispatchClickListener(this, 0));
        break;
      case TYPE_CUSTOM:
        binding = BackgroundItemCustomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(new ActionClickListener(this, 0));
        break;
      default:
        IconRowBinding iconBinding = IconRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Clips the row's content to its outline so the picture follows the view's outline shape.
        iconBinding.root.setClipToOutline(true);
        binding = iconBinding;
        break;
    }

    return new BackgroundViewHolder(binding);
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    BackgroundViewHolder v = (BackgroundViewHolder) holder;
    if (v.binding instanceof IconRowBinding) {
      IconRowBinding binding = (IconRowBinding) v.binding;
      // position - 1 maps the row back to the list, so row 1 shows backgrounds.get(0).
      binding.icon.setImageResource(backgrounds.get(position - 1));
      binding.root.setOnClickListener(new DrawableClickListener(this, position));
    }
  }
}
