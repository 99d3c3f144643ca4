/*
 * An empty MarkerSpec implementation with no members or state.
 */
package unnamed;

public final class NoOpMarker6 implements MarkerSpec {}
