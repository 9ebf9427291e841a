package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.views.CircularImageView;

/**
 * Exposes only the constraint layout root as a field, and getRoot returns that root.
 */
public final class ProfileHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public ProfileHeaderBinding(ConstraintLayout root, CircularImageView circleContact,
            CircularImageView circleImage,
            RecyclerView contactsList) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
