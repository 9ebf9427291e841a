/*
 * Wraps one favourite tile. inflate inflates favorite_item and finds the contact circle and the
 * action icon under its FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;
import com.evsanix.cdm.views.CircleImage;
import com.evsanix.cdm.views.CircularImageView;

/**
 * One favourite's tile (R.layout.favorite_item): the contact's circle and the swipe action's icon.
 */
public final class FavoriteItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final CircleImage circle;
    public final CircularImageView actionIcon;

    public FavoriteItemBinding(FrameLayout root, CircleImage circle, CircularImageView actionIcon) {
        this.root = root;
        this.circle = circle;
        this.actionIcon = actionIcon;
    }

    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Neither lookup is checked, so a missing id leaves its field null. With attachToParent
        // true, root is parent: both lookups then search parent, and the cast needs parent to be a
        // FrameLayout.
        View root = inflater.inflate(R.layout.favorite_item, parent, attachToParent);
        return new FavoriteItemBinding((FrameLayout) root, root.findViewById(R.id.circle), root.findViewById(R.id.action_icon));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
