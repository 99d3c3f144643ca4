/*
 * Supplies one value, computed from the given MetricsDispatcher.
 */
package unnamed;

public interface ValueProvider8 {
    Object provide(MetricsDispatcher dispatcher);
}
