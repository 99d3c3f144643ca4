/*
 * Keeps per-class adapter entries in two maps: typeFactories for factories that callers add, and
 * typeAdapters for ready adapters. The constructor seeds String, Boolean and Date with shared
 * static adapters and removes any factory for them. registerTypeAdapter does the reverse for its
 * class, so neither call leaves a class in both maps.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {
    public static final DefaultTypeAdapter defaultAdapter = new DefaultTypeAdapter();
    public static final IndexedTypeAdapter stringAdapter;
    public static final IndexedTypeAdapter booleanAdapter;
    public static final DateTypeAdapter dateAdapter;

    public final HashMap typeFactories = new HashMap();
    public final HashMap typeAdapters = new HashMap();

    public final DefaultTypeAdapter adapterInstance;

    /**
     * Set to false in the constructor.
     */
    public boolean serializeNulls;

    /**
     * Returns this so calls can be chained; registering String, Boolean or Date replaces the
     * built-in adapter with the factory.
     */
    public final TypeAdapterFactory registerTypeAdapter(Class clazz, BiAction factory) {
        typeFactories.put(clazz, factory);
        typeAdapters.remove(clazz);
        return this;
    }

    public TypeAdapterRegistry() {
        this.adapterInstance = defaultAdapter;
        serializeNulls = false;
        typeAdapters.put(String.class, stringAdapter);
        typeFactories.remove(String.class);
        typeAdapters.put(Boolean.class, booleanAdapter);
        typeFactories.remove(Boolean.class);
        typeAdapters.put(Date.class, dateAdapter);
        typeFactories.remove(Date.class);
    }

    static {
        // String and Boolean use the same IndexedTypeAdapter class and are told apart by the index
        // 0 or 1.
        IndexedTypeAdapter stringTypeAdapter = new IndexedTypeAdapter(0);
        stringAdapter = stringTypeAdapter;
        IndexedTypeAdapter booleanTypeAdapter = new IndexedTypeAdapter(1);
        booleanAdapter = booleanTypeAdapter;
        DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();
        dateAdapter = dateTypeAdapter;
    }

}
