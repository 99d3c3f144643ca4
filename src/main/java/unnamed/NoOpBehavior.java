/*
 * Implements Behavior and declares no members of its own.
 */
package unnamed;

public final class NoOpBehavior implements Behavior {
}
