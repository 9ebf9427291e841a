// Stand-in for an internal of Google Mobile Ads (its Dagger wiring), which the registry does not
// serve; app.ads.SetProvider names it. It has only the members that code calls.
package app.ads;

public class ListenerSetModule {
    public final Object source;

    public ListenerSetModule(SetSource source) {
        this.source = source;
    }
}
