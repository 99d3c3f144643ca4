package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Caches one value per class. A missing value is created by invoking the factory on the class;
 * if another thread stored a value first, that value is returned instead.
 */
public final class InstanceCache extends ContextExtensions {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    public InstanceCache(Function1 factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap();
    }

    public final Object getOrCreate(Class type) {
        Object cached = this.cache.get(type);
        Object value;
        if (cached != null) {
            value = cached;
        } else {
            Object created = this.factory.invoke(type);
            Object existing = this.cache.putIfAbsent(type, created);
            // The losing thread's freshly created value is dropped so every caller sees the stored
            // instance.
            value = existing != null ? existing : created;
        }
        return value;
    }
}
