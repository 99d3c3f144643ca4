/*
 * Empty implementation of Dispatcher2 that adds no members.
 */
package unnamed;

public final class NoOpDispatcher implements Dispatcher2 {
}
