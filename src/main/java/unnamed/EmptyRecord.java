package unnamed;

/**
 * Marker type with no members.
 */
public final class EmptyRecord implements RecordMarker {
}
