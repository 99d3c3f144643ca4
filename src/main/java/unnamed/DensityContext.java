/*
 * Exposes a time in nanoseconds, density conversions and layout direction.
 */
package unnamed;

public interface DensityContext {
    long getTimeNanos();

    DensityConversions getDensity();

    LayoutDirection getLayoutDirection();
}
