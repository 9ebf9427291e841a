/*
 * Binds the fragment_search layout: a ConstraintLayout root with a floating action button, a
 * LinearLayout and a RecyclerView. inflate always inflates without attaching, adds the view to
 * parent itself when asked, and then passes the view to bind. bind looks up the three children in
 * a fixed order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListFabBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    public ListFabBinding(ConstraintLayout root, FloatingActionButton fab,
            LinearLayout contentLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_search, the search screen. */
    public static ListFabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new view rather than parent, so bind always receives
        // the fragment_search root; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListFabBinding bind(View rootView) {
        // ids and views share indices: index 0 is the fab, 1 the LinearLayout and 2 the list,
        // matching the casts in the return.
        int[] ids = {R.id.search_fab, R.id.layout_keyboard, R.id.search_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ListFabBinding((ConstraintLayout) rootView, (FloatingActionButton) views[0],
                (LinearLayout) views[1], (RecyclerView) views[2]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
