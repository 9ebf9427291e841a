// Stand-in for Play services' ObjectWrapper (play-services-basement), which the registry does not
// serve; app.ads.AdListenerAdapter names it. It has only the members that code calls.
package wrapper;

public class ObjectHolder<T> {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}
