/*
 * Marker type implementing OpaqueMarker, with no fields or methods of its own.
 */
package unnamed;

public final class NoOpTracker3
implements OpaqueMarker {
}
