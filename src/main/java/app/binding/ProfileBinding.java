/*
 * Holds the views of a profile layout: a ConstraintLayout root, a CircularImageView and a
 * CircleImage. All are stored as passed, with no lookup or null checks, and getRoot returns the
 * constraint layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.views.CircleImage;
import com.evsanix.cdm.views.CircularImageView;

public final class ProfileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CircularImageView avatar;
    public final CircleImage circleImage;

    public ProfileBinding(ConstraintLayout root, CircularImageView avatar,
            CircleImage circleImage) {
        this.root = root;
        this.avatar = avatar;
        this.circleImage = circleImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
