/*
 * Listens to the favorites count seek bar. Each progress value is saved with
 * repository.setPosition, passed to the fragment's updateSizeRange, and logged as a
 * favorites_count analytics event with the count.
 */
package app.ui;

import androidx.core.os.BundleKt;

import app.analytics.Analytics;

import com.xw.repo.BubbleSeekBar;

import kotlin.Pair;

public final class FavoritesCountListener implements BubbleSeekBar.OnProgressChangedListener {
    public final FavoritesSettingsFragment fragment;

    public FavoritesCountListener(FavoritesSettingsFragment fragment) { this.fragment = fragment; }

    @Override
    public final void c(int p0) {
        FavoritesSettingsFragment fragment = this.fragment;

        fragment.getViewModel().repository.setPosition(p0);
        // updateSizeRange runs after the value has been saved, and before the event is logged.
        this.fragment.updateSizeRange(p0);
        Analytics.getInstance().logEvent("favorites_count", BundleKt.bundleOf(new Pair<>("count", Integer.valueOf(p0))));
    }

    /**
     * a and b satisfy the listener interface and do nothing here.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
