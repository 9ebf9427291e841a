package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the contact screen (activity_detail_history). Its callers read the avatar as image or
 * avatar, the pager as pages or pager and the collapsing toolbar as toolbarLayout or toolbar.
 */
public final class ContactFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView image;
    public final ImageView avatar;
    public final ViewPager2 pages;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final CollapsingToolbarLayout toolbarLayout;
    public final CollapsingToolbarLayout toolbar;

    public ContactFragmentBinding(CoordinatorLayout root, ImageView image, ViewPager2 pages, TabLayout tabs,
            CollapsingToolbarLayout toolbarLayout) {
        this.root = root;
        this.image = image;
        this.avatar = image;
        this.pages = pages;
        this.pager = pages;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
