/*
 * Listens to a favorites seek bar. On each progress value it saves the value through
 * repository.setCount, sets it as the border width of the favorite preview image, and logs a
 * favorites_border_width analytics event carrying the width.
 */
package app.ui;

import androidx.core.os.BundleKt;

import app.analytics.Analytics;
import app.binding.FavoritesSettingsBinding;

import com.xw.repo.BubbleSeekBar;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BorderWidthListener implements BubbleSeekBar.OnProgressChangedListener {
    public final FavoritesSettingsFragment fragment;

    public BorderWidthListener(FavoritesSettingsFragment fragment) { this.fragment = fragment; }

    @Override
    public final void c(int p0) {
        // The value is saved before the binding is checked, so if the binding is missing the
        // repository already holds the new width when the exception is thrown.
        FavoritesSettingsFragment fragment = this.fragment;

        fragment.getViewModel().repository.setCount(p0);
        FavoritesSettingsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }

        binding.favoriteImage.setBorderWidth(p0);
        Analytics.getInstance().logEvent("favorites_border_width", BundleKt.bundleOf(new Pair<>("width", Integer.valueOf(p0))));
    }

    /**
     * a and b satisfy the listener interface and do nothing here. Only c reacts to the seek bar.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
