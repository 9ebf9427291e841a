/*
 * Binds the icon_row layout: a LinearLayout root holding one required ImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;

public final class IconRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView icon;

    public IconRowBinding(LinearLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates icon_row and looks up the child with id icon. If the child is absent, the method
     * throws NullPointerException naming that resource; otherwise it wraps the inflated view, cast
     * to LinearLayout, together with the icon.
     */
    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.icon_row, parent, attachToParent);
        ImageView icon = view.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
        }
        return new IconRowBinding((LinearLayout) view, icon);
    }
}
