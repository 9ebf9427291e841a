/*
 * Sends debug and error messages through one shared Tree to Timber. Timber formats the message
 * with the args and writes nothing until some tree has been planted.
 */
package app.logging;

import timber.log.Timber;

/**
 * The app's debug log, written through Timber (App plants a DebugTree).
 */
public final class Logger {
    public static final Tree INSTANCE = new Tree();

    private Logger() {
    }

    public static void log(String message, Object... args) {
        INSTANCE.log(message, args);
    }

    public static final class Tree {
        public final void log(String message, Object... args) {
            Timber.d(message, args);
        }

        public final void e(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
