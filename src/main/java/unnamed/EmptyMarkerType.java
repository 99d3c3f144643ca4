/*
 * MarkerType implementation with no members, adding no behaviour of its own.
 */
package unnamed;

public final class EmptyMarkerType implements MarkerType {
}
