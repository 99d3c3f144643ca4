/*
 * Double-typed subclass of a library tag keyed by a string, keeping its current value in a
 * volatile field.
 */
package unnamed;

public final class DoubleValueTag extends com.google.android.gms.internal.measurement.d {
    public volatile double cachedValue;

    public DoubleValueTag(String key, DiskCacheProvider dsService) {
        super(key, dsService);
    }

    @Override
    public final Object a() {
        return -3.0d;
    }

    /**
     * Non-numeric text throws NumberFormatException.
     */
    @Override
    public final Object b(String str) {
        return Double.parseDouble(str);
    }

    @Override
    public final Object c(Object value) {
        return (Double) value;
    }

    @Override
    public final Object d() {
        return this.cachedValue;
    }

    /**
     * Volatile write, so the next d() call on any thread sees it; a null value throws
     * NullPointerException on unboxing.
     */
    @Override
    public final void e(Object value) {
        this.cachedValue = ((Double) value).doubleValue();
    }
}
