/*
 * On click, opens the URL from the rate_url string resource with an ACTION_VIEW intent started
 * from the about fragment.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evsanix.cdm.R;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public RateAppClickListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // The URL is read at click time from the fragment's resources, so it follows the current
        // configuration.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(aboutFragment.getString(R.string.rate_url)));
        aboutFragment.startActivity(intent);
    }
}
