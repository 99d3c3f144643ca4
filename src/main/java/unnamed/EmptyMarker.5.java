package unnamed;

/**
 * Stateless singleton marker.
 */
public final class EmptyMarker implements MarkerType {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
