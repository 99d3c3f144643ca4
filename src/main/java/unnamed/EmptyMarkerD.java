package unnamed;

/**
 * Implements PreviewMarker with no members, so instances carry only their type.
 */
public final class EmptyMarkerD implements PreviewMarker {
}
