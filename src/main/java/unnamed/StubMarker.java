/*
 * Empty class implementing MarkerBase, with no members.
 */
package unnamed;

public final class StubMarker implements MarkerBase {
}
