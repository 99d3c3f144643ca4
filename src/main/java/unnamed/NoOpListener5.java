/*
 * Implements Listener with no body of its own, so it adds no behaviour.
 */
package unnamed;

public final class NoOpListener5 implements Listener {
}
