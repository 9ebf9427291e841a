/*
 * Wraps a ConstraintLayout as a view binding; inflate builds it from root_layout and casts the
 * returned view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;

public final class RootLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The inflated view is cast without any child lookup, so no missing-view error can come from
     * here, and no child view is kept in a field.
     */
    public static RootLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.root_layout, parent, attachToParent);
        return new RootLayoutBinding((ConstraintLayout) view);
    }
}
