/*
 * Implements Behavior with no members of its own, so it has only what the interface itself
 * provides.
 */
package unnamed;

public final class NullBehavior implements Behavior {
}
