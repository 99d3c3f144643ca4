package unnamed;

/**
 * ExtendedCallback implementation with no members; it serves only as a marker.
 */
public final class DefaultFlag implements ExtendedCallback {
}
