package unnamed;

/**
 * Marker type with no members; only its type is used.
 */
public final class EmptyMarker implements Marker {}
