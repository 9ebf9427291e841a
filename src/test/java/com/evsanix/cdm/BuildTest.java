/*
 * Smoke test: the dialpad layout inflates under the app's light theme, its binding finds the input
 * and ripple views, and an app string resolves.
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import app.binding.DialpadBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void dialpadLayoutInflatesAndAppStringsResolve() {
        // The layout uses theme attributes, so it is inflated through a context wrapped in the app
        // theme rather than the bare application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light);
        DialpadBinding binding = DialpadBinding.bind(LayoutInflater.from(context).inflate(R.layout.keyboard, null, false));
        assertNotNull(binding.inputText);
        assertNotNull(binding.ripple0);
        // The expected text is the English string, the one the test's default resources give.
        assertEquals("Today", context.getString(R.string.date_today));
    }
}
