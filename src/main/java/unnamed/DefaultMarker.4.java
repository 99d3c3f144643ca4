package unnamed;

/**
 * Stateless; share INSTANCE rather than creating new ones.
 */
public final class DefaultMarker implements Marker {

    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
