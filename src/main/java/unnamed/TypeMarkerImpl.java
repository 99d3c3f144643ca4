/*
 * Implements TypeMarker without adding any fields or methods of its own.
 */
package unnamed;

public final class TypeMarkerImpl implements TypeMarker {
}
