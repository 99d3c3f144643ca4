/*
 * Returns a new ColorValue wrapping the stored long for every call. The argument is only cast to
 * Number and unboxed, and both values of `componentSize` produce identical results.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongMapper implements Function1 {
    // Selects which of the two lambda bodies runs
    public final int componentSize;
    public final long durationNanos;

    public LongMapper(int componentSize, long durationNanos) {
        this.componentSize = componentSize;
        this.durationNanos = durationNanos;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (componentSize) {
            case 0: {
                ((Number) p1).intValue();
                return new ColorValue(this.durationNanos);
            }
            default: {
                ((Number) p1).intValue();
                return new ColorValue(this.durationNanos);
            }
        }
    }
}
