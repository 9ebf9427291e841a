/*
 * Binds one call-list row. inflate inflates call_history_item, and the private constructor finds
 * each child by id under the SwipeLayout root. That root also serves as swipeLayout, so both
 * fields point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;
import com.zerobranch.layout.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A row of the main call list (R.layout.call_history_item).
 */
public final class CallHistoryItemBinding implements ViewBinding {
    public final SwipeLayout root;
    public final SwipeLayout swipeLayout;
    public final CircleImageView imageLeftAction;
    public final CircleImageView imageRightAction;
    public final RelativeLayout dragLayout;
    public final CircleImageView avatar;
    public final ImageView type;
    public final ImageView sim;
    public final TextView number;
    public final TextView date;
    public final TextView time;
    public final TextView duration;

    /**
     * These lookups aren't checked. A missing id leaves its field null instead of failing. A child
     * of another type throws ClassCastException when it is assigned, because findViewById's
     * generic result is cast there.
     */
    private CallHistoryItemBinding(SwipeLayout root) {
        this.root = root;
        this.swipeLayout = root;
        this.imageLeftAction = root.findViewById(R.id.imageLeftAction);
        this.imageRightAction = root.findViewById(R.id.imageRightAction);
        this.dragLayout = root.findViewById(R.id.drag_layout);
        this.avatar = root.findViewById(R.id.avatar);
        this.type = root.findViewById(R.id.type);
        this.sim = root.findViewById(R.id.sim);
        this.number = root.findViewById(R.id.number);
        this.date = root.findViewById(R.id.date);
        this.time = root.findViewById(R.id.time);
        this.duration = root.findViewById(R.id.duration);
    }

    /**
     * With attachToParent true, the inflater returns parent, so the cast then needs parent to be a
     * SwipeLayout. The children are also searched under parent.
     */
    public static CallHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CallHistoryItemBinding((SwipeLayout) inflater.inflate(R.layout.call_history_item, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
