package unnamed;

/**
 * Empty MarkerFive; it declares no members, so its behavior comes from the interface's defaults.
 */
public final class NoopTracker implements MarkerFive {
}
