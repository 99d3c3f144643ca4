package unnamed;

/**
 * Implements RecordMarker with no members, so instances carry only their type.
 */
public final class EmptyMarkerA2 implements RecordMarker {
}
