package app.util;

import java.util.Objects;

public final class NoopListener implements a6.EventListener {
    public static final NoopListener INSTANCE = new NoopListener();

    @Override
    public final void onEvent(a6.Event event) {
        // A null event fails here with NullPointerException; any other does nothing.
        Objects.requireNonNull(event);
    }
}
