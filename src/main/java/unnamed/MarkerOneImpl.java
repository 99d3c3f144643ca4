/*
 * Empty implementation of MarkerOne with no members or state of its own.
 */
package unnamed;

public final class MarkerOneImpl implements MarkerOne {
}
