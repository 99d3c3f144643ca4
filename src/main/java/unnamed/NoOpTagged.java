package unnamed;

/**
 * Marker implementation of Tagged3 with no behaviour.
 */
public final class NoOpTagged implements Tagged3 {}
