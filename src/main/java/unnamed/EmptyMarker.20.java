package unnamed;

/**
 * Empty marker implementation of Marker.
 */
public final class EmptyMarker implements Marker {}
