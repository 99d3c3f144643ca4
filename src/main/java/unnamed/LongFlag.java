/*
 * Long-valued flag built on the measurement flag base class. It supplies a fixed default value,
 * parses a string into a long, casts a stored object to Long, and reads and writes a current
 * value.
 */
package unnamed;

public final class LongFlag extends com.google.android.gms.internal.measurement.d {
    /**
     * Volatile, so a value written through e is visible to reads through d on other threads.
     */
    public volatile long value;
    public final long defaultValue;

    public LongFlag(String str, DiskCacheProvider diskCacheProvider, long j) {
        super(str, diskCacheProvider);
        defaultValue = j;
    }

    @Override
    public final Object a() {
        return Long.valueOf(defaultValue);
    }

    @Override
    public final Object b(String str) {
        // Uses Long.parseLong, so a non-numeric string throws NumberFormatException.
        return Long.valueOf(Long.parseLong(str));
    }

    @Override
    public final Object c(Object obj) {
        return (Long) obj;
    }

    @Override
    public final Object d() {
        return Long.valueOf(value);
    }

    @Override
    public final void e(Object obj) {
        value = ((Long) obj).longValue();
    }
}
