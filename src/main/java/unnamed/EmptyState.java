/*
 * Implementation of StateInterface with no members of its own.
 */
package unnamed;

public final class EmptyState implements StateInterface {
}
