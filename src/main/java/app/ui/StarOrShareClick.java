/*
 * One click listener serving two screens, chosen by kind: 0 appends "*" to the dial pad's number,
 * any other kind builds an ACTION_SEND share for the About fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Kind 0: the dial pad's star key types "*". Kind 1: the About tab's "share the app" row sends the
 * app's name and its store link as plain text.
 */
public final class StarOrShareClick implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StarOrShareClick(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((KeyboardFragment) this.target).appendSymbol("*");
                return;
            default:
                // Every kind other than 0 lands here, so the target must then be an AboutFragment
                // or the cast throws.
                AboutFragment fragment = (AboutFragment) this.target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        fragment.getString(R.string.app_name) + " " + fragment.getString(R.string.rate_url));
                // createChooser shows the system picker under the about_share_app title instead of
                // opening a default app directly.
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.about_share_app)));
                return;
        }
    }
}
