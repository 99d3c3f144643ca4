/*
 * Implementation of MarkerBase with no members of its own.
 */
package unnamed;

public final class MarkerBaseImpl implements MarkerBase {
    public MarkerBaseImpl() {
    }
}
