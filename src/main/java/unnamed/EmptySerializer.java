/*
 * Marker class implementing SerializableMarker that declares no members of its own.
 */
package unnamed;

public final class EmptySerializer implements SerializableMarker {
}
