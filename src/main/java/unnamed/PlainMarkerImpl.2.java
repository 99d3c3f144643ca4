/*
 * Declares no members, so it adds no state or behavior to `PlainBaseMarker`.
 */
package unnamed;

public final class PlainMarkerImpl implements PlainBaseMarker {
}
