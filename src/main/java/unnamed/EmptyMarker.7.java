package unnamed;

/**
 * Marker implementation with no state.
 */
public final class EmptyMarker implements MarkerType {
}
