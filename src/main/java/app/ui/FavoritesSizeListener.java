/*
 * Reacts to the favorite-size seek bar. Each reported progress value becomes the stored favorite
 * size and the preview image's width and height, and it is also logged as an analytics event.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;

import app.analytics.Analytics;
import com.xw.repo.BubbleSeekBar;

import kotlin.Pair;

/**
 * Favorites size progress changed handler
 */
public final class FavoritesSizeListener implements BubbleSeekBar.OnProgressChangedListener {
    public final FavoritesSettingsFragment fragment;

    /**
     * Progress is used directly as a pixel size. For example, a progress of 200 stores 200 and
     * makes the preview 200 by 200.
     */
    @Override
    public final void c(int progress) {
        FavoritesSettingsFragment fragment = this.fragment;
        fragment.getViewModel().repository.setFavoriteSize(progress);

        View favoriteImage = fragment.binding.favoriteImage;
        ViewGroup.LayoutParams layoutParams = favoriteImage.getLayoutParams();
        layoutParams.width = progress;
        layoutParams.height = progress;
        favoriteImage.setLayoutParams(layoutParams);
        Analytics analytics = Analytics.getInstance();
        analytics.logEvent("favorites_size", BundleKt.bundleOf(new Pair<>("size", progress)));
    }

    public FavoritesSizeListener(FavoritesSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
