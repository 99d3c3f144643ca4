package unnamed;

/**
 * Has no members; all behaviour comes from Marker's defaults.
 */
public final class DefaultMarker implements Marker {
}
