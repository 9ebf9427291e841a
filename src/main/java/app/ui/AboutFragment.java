/*
 * Inflates the about-settings layout and fills the version label with the installed package's
 * versionName, formatted through the version string resource. It then attaches click listeners to
 * the share, rate, licenses and privacy-policy rows. Any throwable from inflation or the package
 * lookup passes out unchanged through rethrow, including the checked NameNotFoundException that
 * getPackageInfo declares.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calllog.ui.ActionClickListener;
import app.calllog.ui.DispatchClickListener;

import com.evsanix.cdm.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            View inflate = layoutInflater.inflate(R.layout.fragment_settings_about, viewGroup, false);
            // The version TextView's own context is used both for the package manager lookup and
            // for loading the format string.
            TextView textView = inflate.findViewById(R.id.version);
            Context context = textView.getContext();
            // Flags 0 requests no extra package data, and only versionName is read from the
            // result.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String string = context.getString(R.string.version);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.version)");
            // The resource string is used as a format pattern with a single argument; for example,
            // a pattern of "Version %s" with versionName "2.1" gives "Version 2.1".
            String format = String.format(string, Arrays.copyOf(new Object[]{packageInfo.versionName}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            textView.setText(format);
            inflate.findViewById(R.id.shareApp).setOnClickListener(new StarOrShareClick(this, 1));
            inflate.findViewById(R.id.rateUs).setOnClickListener(new RateAppClickListener(this));
            inflate.findViewById(R.id.showLicenses).setOnClickListener(new DispatchClickListener(this, 2));
            inflate.findViewById(R.id.privacyPolicy).setOnClickListener(new ActionClickListener(this, 2));
            return inflate;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so the original throwable propagates without
            // wrapping. The throw keyword only satisfies Java's return rule, since rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so no ClassCastException occurs for any
        // Throwable passed in.
        throw (T) thrown;
    }
}
