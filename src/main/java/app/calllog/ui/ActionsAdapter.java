/*
 * RecyclerView adapter that shows one icon per action type in the public actions list.
 * onCreateViewHolder inflates action_item and wraps the root and its img_action child in a
 * binding. onBindViewHolder gives the icon its action and its image from
 * ActionItem.Companion.iconFor. It also attaches a long-press listener that starts a drag carrying
 * the type, and a drag listener that declines drag events. Assigning a new list to actions does
 * not redraw anything by itself, because this code makes no notify call.
 */
package app.calllog.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarLayoutBinding;
import app.model.ActionItem;
import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;
import com.evsanix.cdm.views.CircularImageView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<? extends ActionItem.ActionType> actions = EmptyList.INSTANCE;

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder h = (ActionViewHolder) holder;
        Intrinsics.checkNotNullParameter((Object) h, "holder");
        // Position indexes actions directly, so the list must not shrink between the count and the
        // bind.
        ActionItem.ActionType action = actions.get(position);
        Intrinsics.checkNotNullParameter((Object) action, "actionType");
        CircularImageView imageView = h.binding.avatar;
        imageView.setAction(action);
        imageView.setImageResource(ActionItem.Companion.iconFor(action));
        imageView.setOnLongClickListener(new ActionLongClickListener(imageView, action));
        // NoOpDragListener returns false, so these icons are not drop targets for the drags they
        // start.
        imageView.setOnDragListener(NoOpDragListener.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        View it = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item, parent, false);
        int id = R.id.img_action;
        // Finds the required child; a layout without img_action fails just below.
        CircularImageView imageView = (CircularImageView) ViewBindings.findChildViewById(it, id);
        if (imageView == null) {
            // Fails fast with the readable resource name rather than a bare id.
            String resourceName = it.getResources().getResourceName(R.id.img_action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is a FrameLayout and fills two binding slots, root and container; the
        // ViewHolder uses container.
        FrameLayout root = (FrameLayout) it;
        return new ActionViewHolder(new AvatarLayoutBinding(root, imageView, root));
    }

    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final AvatarLayoutBinding binding;

        public ActionViewHolder(AvatarLayoutBinding binding) {
            super(binding.container);
            this.binding = binding;
        }
    }
}
