/*
 * Observes a list of images and shows it in the second list of the select-background screen. Each
 * change builds a fresh BackgroundAdapter over the new list, with the fragment as its second
 * argument, and installs it on the RecyclerView. The previous adapter is replaced rather than
 * diffed.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DualListBinding;
import app.calllog.ui.BackgroundAdapter;
import com.evsanix.cdm.fragments.SelectBackgroundFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagesObserver implements Observer {
    public final DualListBinding binding;
    public final SelectBackgroundFragment fragment;

    public ImagesObserver(DualListBinding dualListBinding, SelectBackgroundFragment selectBackgroundFragment) {
        this.binding = dualListBinding;
        this.fragment = selectBackgroundFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DualListBinding dualListBinding = this.binding;
        SelectBackgroundFragment selectBackgroundFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(dualListBinding, "$v");
        Intrinsics.checkNotNullParameter(selectBackgroundFragment, "this$0");
        RecyclerView recyclerView = dualListBinding.secondList;
        Intrinsics.checkNotNullExpressionValue(list, "images");
        // Since a new adapter is built for each emission, the previous adapter and its list are
        // dropped from the RecyclerView every time the observed list changes.
        recyclerView.setAdapter(new BackgroundAdapter(list, selectBackgroundFragment));
    }
}
