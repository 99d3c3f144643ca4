/*
 * Implements EventHandler and declares no members of its own.
 */
package unnamed;

public final class NoOpHandler20 implements EventHandler {
}
