package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds a constraint layout root, a floating action button and a linear content layout; getRoot
 * returns the constraint layout.
 */
public final class ListFabBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final LinearLayout contentLayout;

    public ListFabBinding(ConstraintLayout root, FloatingActionButton fab,
            LinearLayout contentLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
