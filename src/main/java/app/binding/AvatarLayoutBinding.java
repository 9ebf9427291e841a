/*
 * Holds the views of an avatar layout: an outer FrameLayout, a CircularImageView and an inner
 * FrameLayout, all supplied by the caller; getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.views.CircularImageView;

public final class AvatarLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final CircularImageView avatar;
    public final FrameLayout container;

    public AvatarLayoutBinding(FrameLayout root, CircularImageView avatar, FrameLayout container) {
        this.root = root;
        this.avatar = avatar;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
