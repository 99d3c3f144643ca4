/*
 * Declares no members, so all of its behavior comes from StoreCommand.
 */
package unnamed;

public final class NoOpListener16 implements StoreCommand {
}
