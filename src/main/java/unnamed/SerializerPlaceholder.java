/*
 * Implements Marker but declares no members of its own.
 */
package unnamed;

public final class SerializerPlaceholder implements Marker {
}
