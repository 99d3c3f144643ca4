package unnamed;

/**
 * Marker with no behaviour of its own.
 */
public final class DefaultMarker implements Marker {}
