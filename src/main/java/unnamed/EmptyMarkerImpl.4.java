/*
 * Stateless implementation of EmptyMarker that adds no members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements EmptyMarker {
}
