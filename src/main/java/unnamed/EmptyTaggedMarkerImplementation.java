/*
 * Implementation of TaggedMarker that adds no fields or methods.
 */
package unnamed;

public final class EmptyTaggedMarkerImplementation implements TaggedMarker {
}
