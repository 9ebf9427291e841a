/*
 * Serves two unrelated callbacks through one Fragment field, and each callback casts that field to
 * the type it needs. As an ActivityResultCallback it works with SelectBackgroundFragment: a
 * returned document URI gets persistent read permission and is stored through the repository, then
 * the screen navigates up and recreates the activity. As an Observer it works with
 * CallHistoryFragment and wraps each new list of calls in a fresh ContactHistoryAdapter. An
 * instance built for one role fails its cast if it is used in the other.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameRecyclerBinding;
import app.calllog.ui.ContactHistoryAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.evsanix.cdm.App;
import com.evsanix.cdm.fragments.SelectBackgroundFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickerResultHandler implements Observer, ActivityResultCallback {
    public final Fragment fragment;

    public PickerResultHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        SelectBackgroundFragment fragment = (SelectBackgroundFragment) this.fragment;
        ActivityResult result = (ActivityResult) p0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intent intent = result.getData();
        // Either null check ends the callback with no change, for example when no document was
        // picked.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The URI is saved before going back and recreating, so the recreated activity
                // reads the new value.
                // Keeps the right to read the document after the app restarts.
                fragment.requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.getViewModel().repository.setUri(uri);
                NavHostFragment.findNavController(fragment).navigateUp();
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached. In that case recreate is
                // skipped, but the URI has already been saved.
                if (activity != null) {
                    activity.recreate();
                }
            }
        }
    }

    @Override
    public final void onChanged(Object p0) {
        CallHistoryFragment fragment = (CallHistoryFragment) this.fragment;
        List calls = (List) p0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        FrameRecyclerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;

        App app = App.instance;
        // App.instance must already be set, because checkNotNull throws if it is null.
        Intrinsics.checkNotNull(app);

        Intrinsics.checkNotNullExpressionValue(calls, "calls");
        // A new adapter is built for every emitted list and replaces the previous one. The
        // repository, context and calls feed the rows, while ContactSelector and
        // ActionClickHandler each receive the fragment so they can act on row clicks.
        final ContactHistoryAdapter adapter = new ContactHistoryAdapter(
                app.getRepository(),

                fragment.requireContext(),
                calls,

                new ContactSelector(fragment),
                new ActionClickHandler(fragment));

        recyclerView.setAdapter(adapter);
    }
}
