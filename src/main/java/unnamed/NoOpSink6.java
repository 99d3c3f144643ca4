package unnamed;

/**
 * Empty MarkerInterface19 implementation with no state or behavior.
 */
public final class NoOpSink6 implements MarkerInterface19 {
}
