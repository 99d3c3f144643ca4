package unnamed;

/**
 * RecordMarker implementation with no fields or methods of its own.
 */
public final class EmptyProvider2 implements RecordMarker {
}
