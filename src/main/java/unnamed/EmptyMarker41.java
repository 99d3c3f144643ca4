/*
 * A class with no members that only implements MarkerType.
 */
package unnamed;

public final class EmptyMarker41 implements MarkerType {
}
