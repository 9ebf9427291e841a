/*
 * Pairs two RecyclerViews in one view binding. No separate root is stored, so getRoot returns the
 * first list, and the second list is not reached through it.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {

    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView firstList, RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
        return firstList;
    }
}
