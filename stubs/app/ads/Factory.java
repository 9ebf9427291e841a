// Stand-in for an internal of Google Mobile Ads (its Dagger wiring): dagger.internal.Factory, which
// the registry does not serve; app.ads.SetProvider names it. It has only the members that code
// calls.
package app.ads;

public interface Factory {
    Object get();
}
