package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds a relative layout root holding a floating action button and a recycler view; getRoot
 * returns the relative layout.
 */
public final class FabListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FabListBinding(RelativeLayout root, FloatingActionButton fab,
            RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
