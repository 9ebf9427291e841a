/*
 * Builds a screen with four circles, one for each swipe direction (top, down, left and right), and
 * a four-column grid of every ActionItem.ActionType. Each circle shows the action that the view
 * model's repository holds for its direction. The ActionsViewModel is created lazily from the
 * three producer objects passed in the constructor. onCreateView inflates the layout and fills the
 * binding field, and onViewCreated then reads that field, so the two must run in that order.
 * setupCircle gives each circle its direction, action, icon, a long-click listener and a drag
 * listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ActionSettingsBinding;
import app.calllog.ui.ActionTypeComparator;
import app.calllog.ui.ActionsAdapter;
import app.model.ActionItem;
import app.telecom.util.SwipeUtils;
import app.viewmodel.ActionsViewModel;

import settings.AppSettings;

import com.evsanix.cdm.R;
import com.evsanix.cdm.views.CircularImageView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActionSettingsFragment extends Fragment {
    /**
     * Lazy holder for the ActionsViewModel. The store, extras and factory producers each receive
     * this fragment, and the model is only built on the first getValue call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and null until then. Every read in onViewCreated throws if the field is
     * still null.
     */
    public ActionSettingsBinding binding;

    public ActionSettingsFragment() {
        Function0 createExtras = new ActionSettingsExtrasProducer(this);

        this.viewModel = (ViewModelLazy)
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActionsViewModel.class),
                        new ActionSettingsStoreProducer(this),
                        createExtras,
                        new ActionSettingsFactoryProducer(this));
    }

    public final ActionsViewModel getViewModel() {
        return (ActionsViewModel) viewModel.getValue();
    }

    /** The settings store, where each swipe direction keeps its action. */
    public final AppSettings getSettings() {
        return getViewModel().settings;
    }

    /**
     * The circle keeps both the direction and the action, so the long-click and drag listeners
     * attached below can read them from the view itself. The icon comes from
     * ActionItem.Companion.iconFor, so any action type needs an icon mapping there.
     */
    public final void setupCircle(CircularImageView circle, SwipeUtils.SwipeHelper.SwipeDirection direction, ActionItem.ActionType action) {
        circle.setDirection(direction);
        circle.setAction(action);
        circle.setImageResource(ActionItem.Companion.iconFor(action));
        circle.setOnLongClickListener(new ImageLongClickListener(circle, 0));
        circle.setOnDragListener(new CircleDragListener(circle, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the inflated root is returned here and the fragment manager
        // adds it to the container itself.
        View v = inflater.inflate(R.layout.fragment_action_settings, container, false);

        // id holds the view that was looked up last, so a missing view can be named
        int id = R.id.cirBottom;
        // The required children are looked up one by one, each only if the one before it was
        // found. For example, if cirRight is absent, id still equals R.id.cirRight when control
        // falls through to the throw below, so the message names exactly that view.
        CircularImageView cirBottom = (CircularImageView) ViewBindings.findChildViewById(v, R.id.cirBottom);
        if (cirBottom != null) {
            id = R.id.cirLeft;
            CircularImageView cirLeft = (CircularImageView) ViewBindings.findChildViewById(v, R.id.cirLeft);
            if (cirLeft != null) {
                id = R.id.cirRight;
                CircularImageView cirRight = (CircularImageView) ViewBindings.findChildViewById(v, R.id.cirRight);
                if (cirRight != null) {
                    id = R.id.cirTop;
                    CircularImageView cirTop = (CircularImageView) ViewBindings.findChildViewById(v, R.id.cirTop);
                    if (cirTop != null) {
                        id = R.id.contact;
                        // The contact circle is only checked for presence. It is not kept in the
                        // binding.
                        if ((CircularImageView) ViewBindings.findChildViewById(v, R.id.contact) != null) {
                            id = R.id.rv_actions;
                            RecyclerView rvActions = (RecyclerView) ViewBindings.findChildViewById(v, R.id.rv_actions);
                            if (rvActions != null) {
                                // The cast holds because the layout's root is a LinearLayout. The
                                // binding keeps the root and the five views found above.
                                LinearLayout view = (LinearLayout) v;
                                binding = new ActionSettingsBinding(view, cirBottom, cirLeft, cirRight, cirTop, rvActions);
                                Intrinsics.checkNotNullExpressionValue(view, "v.root");

                                return view;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null. getResourceName turns the
        // numeric id into a readable resource name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each step below reads this.binding again and throws if it is null, so running this
        // before onCreateView has set the field fails here.
        ActionSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        CircularImageView cirTop = binding.cirTop;
        Intrinsics.checkNotNullExpressionValue(cirTop, "v.cirTop");
        // The circles map to repository getters as follows: top uses getType, bottom (DOWN) uses
        // getStatus, left uses getDefaultKind and right uses getKind. Each getter returns the
        // ActionType shown for that direction.
        setupCircle(cirTop, SwipeUtils.SwipeHelper.SwipeDirection.TOP, getViewModel().repository.getType());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        CircularImageView cirBottom = binding.cirBottom;
        Intrinsics.checkNotNullExpressionValue(cirBottom, "v.cirBottom");
        setupCircle(cirBottom, SwipeUtils.SwipeHelper.SwipeDirection.DOWN, getViewModel().repository.getStatus());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        CircularImageView cirLeft = binding.cirLeft;
        Intrinsics.checkNotNullExpressionValue(cirLeft, "v.cirLeft");
        setupCircle(cirLeft, SwipeUtils.SwipeHelper.SwipeDirection.LEFT, getViewModel().repository.getDefaultKind());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        CircularImageView cirRight = binding.cirRight;
        Intrinsics.checkNotNullExpressionValue(cirRight, "v.cirRight");
        setupCircle(cirRight, SwipeUtils.SwipeHelper.SwipeDirection.RIGHT, getViewModel().repository.getKind());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        // The grid has four columns, so ten action types, for example, would fill three rows of 4,
        // 4 and 2.
        binding.rvActions.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        RecyclerView rvActions = binding.rvActions;
        ActionsAdapter adapter = new ActionsAdapter();
        // The list holds all enum values, ordered by ActionTypeComparator. Because the list is
        // assigned straight to the adapter's field, the adapter has to be told to refresh by hand.
        adapter.actions = CollectionsKt.sortedWith(ArraysKt.asList(ActionItem.ActionType.values()), new ActionTypeComparator<>());
        adapter.notifyDataSetChanged();
        rvActions.setAdapter(adapter);
    }
}
