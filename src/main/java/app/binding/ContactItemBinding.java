/*
 * Binds a search-result row. inflate inflates contact_item without attaching it and adds it to
 * parent only on request. bind then resolves six required children by id and stops on the first
 * one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;
import com.zerobranch.layout.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a search result row (contact_item): avatar, name, numbers, the swipe layout with its
 * dragged part, and the divider below.
 */
public final class ContactItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final View dragLayout;
    public final CircleImageView imageContact;
    public final TextView name;
    public final TextView number;
    public final SwipeLayout swipeLayout;

    public ContactItemBinding(LinearLayout root, View divider, View dragLayout, CircleImageView imageContact,
            TextView name, TextView number, SwipeLayout swipeLayout) {
        this.root = root;
        this.divider = divider;
        this.dragLayout = dragLayout;
        this.imageContact = imageContact;
        this.name = name;
        this.number = number;
        this.swipeLayout = swipeLayout;
    }

    public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps root as the row
        // itself. Passing true to inflate would return parent and break bind's cast to
        // LinearLayout.
        View root = inflater.inflate(R.layout.contact_item, parent, false);
        // Adding needs a non-null parent. A null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactItemBinding bind(View rootView) {
        // ids and views share their order, so views[i] belongs to ids[i]. The constructor call
        // below relies on that order: for example, views[2] is image_contact, cast to
        // CircleImageView, and views[5] is swipe_layout.
        int[] ids = {R.id.divider, R.id.drag_layout, R.id.image_contact, R.id.name, R.id.number, R.id.swipe_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the children of rootView, not rootView itself, so a
            // required id on the root would count as missing.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The first missing id ends the loop, and its full resource name goes into the
                // message. Ids after it aren't checked.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ContactItemBinding((LinearLayout) rootView, views[0], views[1], (CircleImageView) views[2],
                (TextView) views[3], (TextView) views[4], (SwipeLayout) views[5]);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
