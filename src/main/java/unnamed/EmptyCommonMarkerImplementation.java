/*
 * Implementation of CommonMarker that adds no fields or methods.
 */
package unnamed;

public final class EmptyCommonMarkerImplementation implements CommonMarker {
}
