// Stand-in for an internal of Google Mobile Ads (play-services-ads) (a set of listeners), which the
// registry does not serve; app.ads.SetProvider names it. It has only the members that code calls.
package app.ads;

import java.util.Set;

public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }
}
