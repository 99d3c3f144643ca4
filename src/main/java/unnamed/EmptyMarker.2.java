package unnamed;

/**
 * Marker implementation with no state or behavior.
 */
public final class EmptyMarker implements MarkerContract {}
