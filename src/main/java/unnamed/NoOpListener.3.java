/*
 * Empty implementation of Listener that adds no members.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
