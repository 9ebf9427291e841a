// Stand-in for an internal of Google Mobile Ads (play-services-ads) (its Clearcut event log), which
// the registry does not serve; app.ads.ClearcutEventListener names it. It has only the members that
// code calls.
package app.ads;

import java.util.ArrayList;
import java.util.List;

// Keeps the logged event codes and the applied modifiers in memory; sends nothing.
public class ClearcutLogger {
    public final List<Integer> events = new ArrayList<>();
    public final Builder builder = new Builder();
    public boolean enabled = true;

    public synchronized void logEvent(int code) {
        events.add(code);
    }

    public synchronized void modify(ClearcutModifier modifier) {
        if (enabled) {
            builder.apply(modifier);
        }
    }

    public static class Builder {
        public final List<ClearcutModifier> modifiers = new ArrayList<>();

        public void apply(ClearcutModifier modifier) {
            modifiers.add(modifier);
        }
    }
}
