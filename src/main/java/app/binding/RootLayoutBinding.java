package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding over a single constraint layout, which is also the root.
 */
public final class RootLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
