/*
 * Adds no members, so implementing it means implementing only Listener3.
 */
package unnamed;

public interface ExtendedListener extends Listener3 {
}
