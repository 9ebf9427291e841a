/*
 * Binds a layout made of a RelativeLayout root, a floating action button and a RecyclerView.
 * inflate builds the hierarchy from fragment_manager and hands it to bind, which casts the root
 * and finds both children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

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

    /** Inflates R.layout.fragment_manager, the main screen. */
    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manager, parent, attachToParent);
        return bind(root);
    }

    /**
     * The findViewById results are passed on unchecked, so a missing fab or recycler_view leaves
     * that field null instead of throwing as the other bind methods do.
     */
    public static FabListBinding bind(View root) {
        return new FabListBinding((RelativeLayout) root, root.findViewById(R.id.fab),
                root.findViewById(R.id.recycler_view));
    }
}
