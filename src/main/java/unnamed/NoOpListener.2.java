/*
 * Stateless implementation of EmptyInterface with no members and no behavior.
 */
package unnamed;

public final class NoOpListener implements EmptyInterface {
}
