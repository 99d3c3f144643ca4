/*
 * Stateless class with no members that only implements EmptyMarker.
 */
package unnamed;

public final class EmptyMarkerImpl3 implements EmptyMarker {}
