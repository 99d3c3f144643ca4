package unnamed;

/**
 * Marker implementation with no behavior.
 */
public final class NoopMarker implements MarkerInterface17 {
}
