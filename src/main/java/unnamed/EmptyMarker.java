package unnamed;

/**
 * Stateless singleton implementing four marker interfaces. Share INSTANCE rather than constructing
 * new ones.
 */
public final class EmptyMarker implements Marker, MarkerContract, MarkerType, EmptyInterface {

    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
