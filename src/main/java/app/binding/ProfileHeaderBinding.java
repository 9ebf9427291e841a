package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;
import com.evsanix.cdm.views.CircularImageView;

/**
 * The favourites header of the main screen: the grid and the add and remove targets shown while a
 * favourite is dragged; getRoot returns the constraint layout.
 */
public final class ProfileHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    /** The add target, shown while a favourite is dragged. */
    public final CircularImageView circleContact;
    /** The remove target, shown while a favourite is dragged. */
    public final CircularImageView circleImage;
    /** The favourites grid. */
    public final RecyclerView contactsList;

    public ProfileHeaderBinding(ConstraintLayout root, CircularImageView circleContact,
            CircularImageView circleImage,
            RecyclerView contactsList) {
        this.root = root;
        this.circleContact = circleContact;
        this.circleImage = circleImage;
        this.contactsList = contactsList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates R.layout.profile_header, the favourites header of the main screen. */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_header, parent, attachToParent);
        return new ProfileHeaderBinding((ConstraintLayout) root, root.findViewById(R.id.circle_contact),
                root.findViewById(R.id.circle_image), root.findViewById(R.id.contacts_list));
    }
}
