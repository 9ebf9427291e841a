// Stand-in for an internal of Google Mobile Ads (its Dagger wiring): the provider not set yet,
// which the registry does not serve; app.ads.SetProvider names it. It has only the members that
// code calls.
package app.ads;

public final class Placeholders {
    public static final ValueSource unset = () -> {
        throw new IllegalStateException("unset");
    };

    private Placeholders() {
    }
}
