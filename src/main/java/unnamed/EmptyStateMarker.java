/*
 * Declares no members, so it is a `StateMarker` known only by its type.
 */
package unnamed;

public final class EmptyStateMarker implements StateMarker {
}
