/*
 * Declares no members and only extends MarkerBase, so implementers are typed as both.
 */
package unnamed;

public interface Marker38 extends MarkerBase {
}
