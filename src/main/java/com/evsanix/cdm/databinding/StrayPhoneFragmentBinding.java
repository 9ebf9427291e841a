/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree,
 * optionally attaches it, and passes it to bind, which looks up image, phone and calls by id. bind
 * returns a binding only when all three exist, otherwise it throws naming the missing view.
 */
package com.evsanix.cdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of stray_phone_fragment: the avatar, the number and its calls.
 */
public final class StrayPhoneFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final CircleImageView image;
    public final TextView phone;
    public final RecyclerView calls;

    private StrayPhoneFragmentBinding(LinearLayout root, CircleImageView image, TextView phone, RecyclerView calls) {
        this.root = root;
        this.image = image;
        this.phone = phone;
        this.calls = calls;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StrayPhoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so the returned view is the layout's root rather
        // than the parent.
        View view = inflater.inflate(R.layout.stray_phone_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StrayPhoneFragmentBinding bind(View view) {
        // id always holds the last id looked up, so the exception names the first view that was
        // missing.
        int id = R.id.image;
        CircleImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(view, id);
            if (phone != null) {
                id = R.id.calls;
                RecyclerView calls = ViewBindings.findChildViewById(view, id);
                if (calls != null) {
                    // The layout's root is taken to be a LinearLayout; any other root type fails
                    // the cast.
                    return new StrayPhoneFragmentBinding((LinearLayout) view, image, phone, calls);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
