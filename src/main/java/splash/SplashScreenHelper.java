/*
 * Reads splash attributes from the activity's theme, switches the activity to the theme named by
 * postSplashScreenTheme, and can hold back drawing until a readiness check allows it.
 * waitUntilReady stores the check; a pre-draw listener on the content view asks it before each
 * frame.
 */
package splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evsanix.cdm.R;

public class SplashScreenHelper {
    public final Activity activity;
    public SplashReadiness readiness;

    public SplashScreenHelper(Activity activity) {
        this.activity = activity;
        // Every Validators instance returns false from shouldKeepOnScreen, so nothing is held back
        // until waitUntilReady replaces this.
        this.readiness = Validators.CASE_0;
    }

    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);

        this.applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            // An ID_NULL result is skipped so the current theme stays.
            if (resourceId != Resources.ID_NULL) {
                this.activity.setTheme(resourceId);
            }
        }
    }

    public void waitUntilReady(SplashReadiness awaited) {
        this.readiness = awaited;

        final View view = this.activity.findViewById(android.R.id.content);
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public final boolean onPreDraw() {
                        // Returning false cancels this frame; the listener stays attached and asks
                        // again on the next pre-draw.
                        if (readiness.shouldKeepOnScreen()) {
                            return false;
                        } else {
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    }
                }
        );
    }
}
