/*
 * Holds the swipe-action settings views: one circle for each direction and the RecyclerView of
 * actions. It only stores what the constructor receives and neither inflates nor looks up views,
 * so the caller supplies every reference. getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.views.CircularImageView;

/**
 * Binding for fragment_action_settings: one circle per swipe direction and the palette of actions.
 */
public final class ActionSettingsBinding implements ViewBinding {

    public final LinearLayout root;
    public final CircularImageView cirBottom;
    public final CircularImageView cirLeft;
    public final CircularImageView cirRight;
    public final CircularImageView cirTop;
    public final RecyclerView rvActions;

    /**
     * Arguments run bottom, left, right, top, which is alphabetical, not clockwise. Swapping two
     * circles compiles but binds the wrong direction.
     */
    public ActionSettingsBinding(LinearLayout root, CircularImageView cirBottom, CircularImageView cirLeft,
            CircularImageView cirRight, CircularImageView cirTop, RecyclerView rvActions) {
        this.root = root;
        this.cirBottom = cirBottom;
        this.cirLeft = cirLeft;
        this.cirRight = cirRight;
        this.cirTop = cirTop;
        this.rvActions = rvActions;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
