/*
 * Implements ServiceMarker with no members of its own.
 */
package unnamed;

public final class EmptyServiceMarkerImpl implements ServiceMarker {
}
