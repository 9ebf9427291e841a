/*
 * Like ActionClickListener, this picks behavior by an integer code and casts an untyped target
 * inside onClick. Code 0 passes a null Uri to a BackgroundAdapter listener's onBackgroundSelected.
 * Code 1 plays the ripple on the dialpad zero key, appends "0" to the input, and schedules a
 * KeyboardRunnable 167 ms later. Any other code navigates from an AboutFragment along
 * action_show_licenses. The caller must pair each code with an object of the matching type.
 */
package app.calllog.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.DialpadBinding;
import app.ui.AboutFragment;
import app.ui.KeyboardRunnable;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {

    public final int which;
    public final Object target;

    public DispatchClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                BackgroundAdapter adapter = (BackgroundAdapter) target;
                Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
                // Sends a null Uri as the selection, unlike DrawableClickListener, which sends a
                // resource Uri.
                adapter.listener.onBackgroundSelected((Uri) null);
                break;
            case 1:
                // Dial zero
                KeyboardFragment fragment = (KeyboardFragment) target;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                DialpadBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                }
                binding.ripple0.startRippleAnimation();
                (new Handler()).postDelayed((Runnable) (new KeyboardRunnable(fragment, 0)), 167L);
                // The digit is appended immediately; only the KeyboardRunnable work waits for the
                // delay.
                fragment.appendSymbol("0");
                break;
            default:
                AboutFragment aboutFragment = (AboutFragment) target;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                NavController controller = NavHostFragment.findNavController(aboutFragment);
                // Navigates with a null arguments Bundle.
                controller.navigate(R.id.action_show_licenses, (Bundle) null);
                break;
        }
    }
}
