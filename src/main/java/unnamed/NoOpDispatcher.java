/*
 * Implements Dispatcher2 without declaring any members of its own.
 */
package unnamed;

public final class NoOpDispatcher implements Dispatcher2 {
}
