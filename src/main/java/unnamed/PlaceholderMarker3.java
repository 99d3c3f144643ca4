/*
 * Stateless MarkerType implementation with no members of its own.
 */
package unnamed;

public final class PlaceholderMarker3 implements MarkerType {}
