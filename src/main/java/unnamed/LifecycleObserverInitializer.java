/*
 * A one-argument function that, when invoked with an EffectScope, builds a SystemBarStyle from the
 * enabled flag and the size. It attaches a SystemBarStyleObserver for the activity to the owner's
 * lifecycle. It returns an ActivityObserverHandle holding the owner, that observer, the registry,
 * the activity and the size.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverInitializer implements Function1 {
    public final boolean enabled;
    public final int size;
    public final LifecycleOwner owner;
    public final ComponentActivity activity;
    public final ValueSetter registry;

    public LifecycleObserverInitializer(boolean enabled, int size, LifecycleOwner lifecycleOwner, ComponentActivity componentActivity, ValueSetter setter) {
        this.enabled = enabled;
        this.size = size;
        this.owner = lifecycleOwner;
        this.activity = componentActivity;
        this.registry = setter;
    }

    @Override
    public final Object invoke(Object arg) {
        EffectScope effectScope = (EffectScope) arg;
        LifecycleObserverInitializer initializer = this;
        int size = initializer.size;
        // Both branches pass size as the first two style arguments; enabled selects third argument
        // 2 with DiModuleInitializer(4), otherwise 1 with DiModuleInitializer(3).
        SystemBarStyle barStyle = initializer.enabled ? new SystemBarStyle(size, size, 2, new DiModuleInitializer(4)) : new SystemBarStyle(size, size, 1, new DiModuleInitializer(3));
        ComponentActivity activity = initializer.activity;
        SystemBarStyleObserver styleObserver = new SystemBarStyleObserver(activity, size, barStyle);
        LifecycleOwner lifecycleOwner = initializer.owner;
        lifecycleOwner.getLifecycle().addObserver(styleObserver);
        // The handle gets the same observer instance that was just added to the lifecycle.
        return new ActivityObserverHandle(lifecycleOwner, styleObserver, initializer.registry, activity, size, 0);
    }
}
