/*
 * Wraps a single ConstraintLayout as a view binding with no child views; getRoot returns the
 * layout given to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public ContainerLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
