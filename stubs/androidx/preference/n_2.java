// Stand-in for an internal of Google Mobile Ads (play-services-ads) that R8 placed in package
// androidx.preference, which the registry does not serve; app.ads.SetProvider names it. It has only
// the members that code calls.
package androidx.preference;

import java.util.Collections;
import java.util.Set;

import app.ads.AdExecutor;
import app.ads.ListenerContext;

public class n_2 {
    public static Set e(ListenerContext context, AdExecutor executor) {
        return Collections.emptySet();
    }
}
