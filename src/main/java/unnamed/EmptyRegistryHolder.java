/*
 * Lazily resolves one shared EmptyRegistryHolder. The first getInstance call invokes a static
 * no-argument getEmptyRegistry on RegistryClassHolder.registryClass and uses its result. It falls
 * back to emptyInstance when that class is null, the call throws, or the call returns null. The
 * result is cached in a volatile field using double-checked locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistryHolder {
    public static volatile EmptyRegistryHolder cachedInstance;
    public static final EmptyRegistryHolder emptyInstance;

    static {
        EmptyRegistryHolder holder = new EmptyRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = holder;
    }

    public static EmptyRegistryHolder getInstance() {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        EmptyRegistryHolder instance = EmptyRegistryHolder.cachedInstance;
        if (instance == null) {
            synchronized (EmptyRegistryHolder.class) {
                // Re-read under the lock so that threads which waited do not repeat the lookup.
                instance = EmptyRegistryHolder.cachedInstance;
                if (instance == null) {
                    Class<?> clazz = RegistryClassHolder.registryClass;
                    instance = null;
                    if (clazz != null) {
                        try {
                            // Null argument arrays select a static method with no parameters. Any
                            // exception is swallowed and leaves instance null.
                            instance = (EmptyRegistryHolder) clazz.getDeclaredMethod("getEmptyRegistry", (Class<?>[]) null)
                                    .invoke(null, (Object[]) null);
                        } catch (Exception ex) {
                            // ignored
                        }
                    }
                    if (instance == null) {
                        instance = emptyInstance;
                    }
                    // The fallback is cached as well, so later calls skip the reflective lookup.
                    EmptyRegistryHolder.cachedInstance = instance;
                }
            }
        }
        return instance;
    }
}
