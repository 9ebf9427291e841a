/*
 * Shows a fixed two-row list. Row 0 is the supplied rationale view. Row 1 is an inflated
 * permission layout whose give-permission button gets a click listener built with this adapter.
 * Each position doubles as its view type, so onCreateViewHolder knows which row to build. Binding
 * has nothing to update because both rows are fully set up on creation.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanix.cdm.R;

import app.call.ui.CallKey3GrantClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRationaleAdapter
        extends RecyclerView.Adapter {

    /**
     * The same instance backs every type-0 holder, so it must not already be attached to another
     * parent when the list adds it.
     */
    public final View rationaleView;

    public final Function0<Unit> onGrantPermission;

    public PermissionRationaleAdapter(
            View rationaleView,
            Function0<Unit> onGrantPermission
    ) {
        this.rationaleView = rationaleView;
        this.onGrantPermission = onGrantPermission;
    }

    @Override
    public int getItemCount() {
        // Always two rows, so positions are only 0 and 1, and getItemViewType yields exactly those
        // two types.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();

        View view = viewType == 0
                ? rationaleView
                : LayoutInflater.from(context).inflate(R.layout.fragment_permission_rationale, parent, false);

        if (viewType != 0) {
            ((Button) view.findViewById(R.id.give_permission))
                    .setOnClickListener(new CallKey3GrantClickListener(this, 1));
        }

        Intrinsics.checkNotNullExpressionValue(view, "when (viewType) {\n      \u2026              }\n        }");
        return new PermissionRationaleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (PermissionRationaleAdapter.ViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
