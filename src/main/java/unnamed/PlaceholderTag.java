/*
 * Implements TagMarker without adding any fields or methods of its own.
 */
package unnamed;

public final class PlaceholderTag implements TagMarker {
}
