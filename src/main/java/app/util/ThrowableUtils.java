/*
 * Static helpers that turn a throwable into text, either each message down the cause chain or the
 * full printed stack trace, and that add a suppressed exception unless it is the throwable itself.
 * The class also acts as a ValueSupplier whose get returns a long read from FlagStore, and it
 * holds the attribute ids for a circle image's border and background.
 */
package app.util;

import com.evsanix.cdm.R;

import app.ads.Component;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import m4.FlagStore;

import o4.ValueSupplier;
import o4.Flag;
import o4.Flags;

public final class ThrowableUtils implements Service, ValueSupplier {
    public static final int[] CIRCLE_IMAGE_ATTRS;
    public static final ThrowableUtils DEFAULT = new ThrowableUtils();
    public static volatile ThrowableUtils instance;

    static {
        int[] attrs = new int[4];
        attrs[0] = R.attr.civ_border_color;
        attrs[1] = R.attr.civ_border_overlay;
        attrs[2] = R.attr.civ_border_width;
        attrs[3] = R.attr.civ_circle_background_color;
        CIRCLE_IMAGE_ATTRS = attrs;
    }

    public ThrowableUtils(Component component) {
        Objects.requireNonNull(component, "null reference");
        new ConcurrentHashMap();
    }

    public ThrowableUtils() {}

    @Override // o4.ValueSupplier
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        // The long comes back boxed as an Object through the ValueSupplier contract.
        return FlagStore.instance.get().getLong();
    }

    /**
     * Appends messages from the outermost throwable inward, one per line, and a null message
     * appends the text null; for example, "a" caused by "b" yields "a\nb".
     */
    public static final String messageChain(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        while (true) {
            builder.append(throwable.getMessage());
            Throwable cause = throwable.getCause();
            if (cause != null) {
                builder.append('\n');
                throwable = cause;
            } else {
                String result = builder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
                return result;
            }
        }
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Self-suppression is skipped because Throwable.addSuppressed rejects it with
        // IllegalArgumentException.
        if (throwable != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    public static final String stackTraceToString(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing before reading makes sure all buffered output has reached the StringWriter.
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sw.toString()");
        return result;
    }
}
