/*
 * Marker type implementing StoreMarker, with no fields or methods of its own.
 */
package unnamed;

public final class NoOpSink8
implements StoreMarker {
}
