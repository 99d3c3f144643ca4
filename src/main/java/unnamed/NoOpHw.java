/*
 * Empty implementation of MarkerContract that adds no state or behavior.
 */
package unnamed;

public final class NoOpHw implements MarkerContract {}
