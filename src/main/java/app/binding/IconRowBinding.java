package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a linear layout root together with one image view; getRoot returns the layout.
 */
public final class IconRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView icon;

    public IconRowBinding(LinearLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
