/*
 * Implements TypeMarker with no members of its own.
 */
package unnamed;

public final class EmptyTypeMarkerImpl implements TypeMarker {
}
