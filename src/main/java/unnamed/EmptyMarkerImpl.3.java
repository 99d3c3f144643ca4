package unnamed;

/**
 * Marker type with no members.
 */
public final class EmptyMarkerImpl implements Marker22 {
}
