/*
 * Carries the contact screen's views as the constructor receives them and looks none up itself.
 * getRoot is declared to return CoordinatorLayout instead of View, so callers get the concrete
 * type without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the contact screen (activity_detail_history): the avatar, the pager, its tabs and the
 * collapsing toolbar.
 */
public final class ContactFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView image;
    /**
     * pages is a ViewPager2, and TabLayout doesn't follow a ViewPager2 by itself. Whoever uses
     * this binding has to connect tabs to pages, for example with TabLayoutMediator.
     */
    public final ViewPager2 pages;
    public final TabLayout tabs;
    public final CollapsingToolbarLayout toolbarLayout;

    public ContactFragmentBinding(CoordinatorLayout root, ImageView image, ViewPager2 pages, TabLayout tabs,
            CollapsingToolbarLayout toolbarLayout) {
        this.root = root;
        this.image = image;
        this.pages = pages;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
