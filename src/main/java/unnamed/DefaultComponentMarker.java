/*
 * Empty final implementation of ComponentMarker, with no members or state.
 */
package unnamed;

public final class DefaultComponentMarker implements ComponentMarker {}
