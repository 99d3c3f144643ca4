/*
 * Stateless implementation of MarkerBase that adds no members of its own.
 */
package unnamed;

public final class NoOpMarker implements MarkerBase {}
