/*
 * Implements ReadOnlyMarker without adding any fields or methods of its own.
 */
package unnamed;

public final class ReadOnlyMarkerImpl implements ReadOnlyMarker {
}
