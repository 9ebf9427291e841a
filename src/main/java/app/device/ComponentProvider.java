/*
 * Builds a fresh settings store on each get call, combining the held context, the container's
 * storage key and the event dispatcher looked up in the container's component registry.
 */
package app.device;

import android.content.Context;

import app.events.EventDispatcher;
import app.inject.InstanceProvider;
import app.storage.SettingsStore;

public final class ComponentProvider implements InstanceProvider {
    public final ComponentContainer component;
    public final Context context;

    public ComponentProvider(ComponentContainer component, Context context) {
        this.component = component;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new SettingsStore(context, component.getStorageKey(), (EventDispatcher) component.components.get(EventDispatcher.class));
    }
}
