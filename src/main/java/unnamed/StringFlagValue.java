/*
 * String-typed subclass holding a default value fixed at construction and a volatile cached value.
 * Its overridden hooks cast or pass strings through unchanged, return the cached or default value,
 * or store a new cached value.
 */
package unnamed;

public final class StringFlagValue extends com.google.android.gms.internal.measurement.d {
    public final String defaultValue;
    /**
     * volatile, so a value stored by e is visible to other threads that read it through d.
     */
    public volatile String cachedValue;

    public StringFlagValue(String name, DiskCacheProvider provider, String defaultValue) {
        super(name, provider);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object c(Object value) {
        return (String) value;
    }

    @Override
    public final Object d() {
        return cachedValue;
    }

    @Override
    public final Object a() {
        return defaultValue;
    }

    @Override
    public final Object b(String raw) {
        return raw;
    }

    @Override
    public final void e(Object value) {
        cachedValue = (String) value;
    }
}
