package unnamed;

/**
 * A marker with no state.
 */
public final class EmptyMarker implements Marker {}
