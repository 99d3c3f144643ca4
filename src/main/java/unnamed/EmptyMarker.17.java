package unnamed;

/**
 * Has no members; it exists only as a Marker instance.
 */
public final class EmptyMarker implements Marker {
}
