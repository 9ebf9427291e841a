// Stand-in for an internal of Google Mobile Ads (its Dagger wiring):
// Preconditions.checkNotNullFromProvides, which the registry does not serve; app.ads.SetProvider
// names it. It has only the members that code calls.
package app.ads;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
