/*
 * An androidx lifecycle Observer shared by two fragments, with kind choosing the behaviour. Kind 0
 * applies an emitted Integer color to the favorites settings screen and falls back to a theme
 * attribute when the value is null. Any other kind treats the value as a Boolean blocked flag and
 * switches the manager fragment's list between a permission rationale adapter and the call history
 * adapter. The fragment's binding and its other late-initialised fields must be set before a value
 * arrives, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoritesSettingsBinding;
import app.binding.FabListBinding;
import app.binding.ProfileHeaderBinding;
import app.calllog.ui.CallHistoryAdapter;
import app.calllog.ui.PermissionRationaleAdapter;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import core.ContextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                FavoritesSettingsFragment fav = ((FavoritesSettingsFragment) fragment);
                Integer color = (Integer) o;
                Intrinsics.checkNotNullParameter(fav, "this$0");
                // A null color means none was chosen, so the theme's civ_border_color attribute is
                // used; the same color sets both the preview border and the picker's hint text.
                int defaultBorderColor = color != null ? color : ContextHelper.getAttrColor(fav.requireContext(), R.attr.civ_border_color);
                FavoritesSettingsBinding binding = fav.binding;
                if (binding == null) {
                    // This call throws, so the throw null after it is never reached and only marks
                    // the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                binding.favoriteImage.setBorderColor(defaultBorderColor);
                binding = fav.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                binding.pickBorderColor.setHintTextColor(defaultBorderColor);
                return;
            }

            default: {
                // Any kind other than 0 assumes the fragment is a ManagerActivityFragment, and the
                // cast fails otherwise.
                ManagerActivityFragment mFrag = ((ManagerActivityFragment) fragment);
                Boolean isBlocked = (Boolean) o;
                Intrinsics.checkNotNullParameter(mFrag, "this$0");
                Intrinsics.checkNotNullExpressionValue(isBlocked, "isBlocked");
                if (isBlocked) {
                    FabListBinding v = mFrag.binding;
                    if (v == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    // The adapter is replaced only when the wrong type is installed, so repeated
                    // emissions of the same flag keep the current adapter instead of rebuilding
                    // it.
                    if (!(v.recyclerView.getAdapter() instanceof PermissionRationaleAdapter)) {
                        v = mFrag.binding;
                        if (v == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        RecyclerView recyclerView = v.recyclerView;
                        ProfileHeaderBinding favoritesView = mFrag.favoritesView;
                        if (favoritesView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoritesView");
                            throw null;
                        }
                        ConstraintLayout root = favoritesView.root;
                        Intrinsics.checkNotNullExpressionValue(root, "favoritesView.root");
                        // The rationale adapter is given the favorites header root and a
                        // PermissionRequestHandler bound to this fragment.
                        PermissionRequestHandler listener = new PermissionRequestHandler(mFrag);
                        recyclerView.setAdapter(new PermissionRationaleAdapter(root, listener));
                        return;
                    }
                }

                // When the list is blocked and the rationale is already shown, this check also
                // fails and nothing changes.
                if (!isBlocked) {
                    FabListBinding v = mFrag.binding;
                    if (v == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    if (!(v.recyclerView.getAdapter() instanceof CallHistoryAdapter)) {
                        v = mFrag.binding;
                        if (v == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        RecyclerView recyclerView = v.recyclerView;
                        // The call history adapter is reused from the fragment rather than created
                        // here.
                        CallHistoryAdapter callsAdapter = mFrag.callsAdapter;
                        if (callsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callsAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(callsAdapter);
                    }
                }
                return;
            }
        }

    }
}
