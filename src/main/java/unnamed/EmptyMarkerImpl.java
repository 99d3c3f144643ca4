/*
 * A class with no members that implements three marker interfaces, so a single instance has all
 * three types.
 */
package unnamed;

public final class EmptyMarkerImpl implements MarkerInterface2, EmptyInterface, Marker22 {
}
