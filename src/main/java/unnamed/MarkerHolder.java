package unnamed;

/**
 * Marker type with no members; it only carries the BaseMarker2 type.
 */
public final class MarkerHolder implements BaseMarker2 {
}
