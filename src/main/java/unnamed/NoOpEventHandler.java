/*
 * Implements EventHandler without adding any members of its own.
 */
package unnamed;

public final class NoOpEventHandler implements EventHandler {
}
