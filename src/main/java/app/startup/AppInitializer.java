/*
 * Runs startup initializers named in manifest meta-data through one process-wide instance.
 * discoverAndInitialize keeps the meta-data keys whose value equals the androidx_startup string,
 * loads those classes, and keeps only Initializer types. doInitialize creates each initializer
 * reflectively and first runs its dependencies, depth first. It then caches the create result in
 * mInitialized, so a component is created once and later requests get the cached object. A set of
 * components still in progress detects cycles, and failures surface as StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.evsanix.cdm.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppInitializer {
    public static final Object LOCK = new Object();
    // Volatile, so the double-checked locking in getInstance never hands out a partly built
    // instance.
    public static volatile AppInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered;
    // Maps each initializer class to the object its create returned.
    public final HashMap mInitialized;

    // The first caller's context builds the instance; contexts passed on later calls are ignored.
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public AppInitializer(Context context) {
        // Keeps the application context, so no Activity passed in stays referenced.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    public final void discoverAndInitialize(Bundle metaData) {
        String startup = mContext.getString(R.string.androidx_startup);
        if (metaData != null) {
            try {
                // Set of components still being initialized, shared by every top-level
                // doInitialize call in this pass.
                HashSet set = new HashSet();
                // Meta-data entries whose value is the startup marker name the initializers
                for (String key : metaData.keySet()) {
                    String value = metaData.getString(key, null);
                    if (startup.equals(value)) {
                        // A missing class throws ClassNotFoundException, which the catch below
                        // wraps in StartupException.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // HashSet iteration order is unspecified, so any ordering between initializers has
                // to come from their dependencies(), not from this loop.
                for (Class clazz : (HashSet<Class>) mDiscovered) {
                    doInitialize(clazz, set);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final <T> T doInitialize(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                String sectionName = component.getSimpleName();
                Trace.beginSection(sectionName);
            }
            // Finding the component already in progress means it depends on itself. For example,
            // if A depends on B and B on A, starting A adds A, the recursion into B adds B, and
            // B's request for A lands here.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Object instance = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies =
                            ((Initializer) instance).dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            // Skips dependencies that are already created; doInitialize would
                            // otherwise just return the cached value.
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    // Runs create only after every listed dependency has finished its own create.
                    result = ((Initializer<?>) instance).create(mContext);
                    // Leaves the in-progress set before caching, so later requests for it read
                    // mInitialized instead of reporting a cycle.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    // Catches everything, including a cycle error from a nested call, so the error
                    // reaches the caller wrapped once at each enclosing level.
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            // Unchecked cast to the caller's T; a mismatched T fails only where the caller uses
            // the value.
            return (T) result;
        } finally {
            Trace.endSection();
        }
    }
}
