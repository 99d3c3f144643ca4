/*
 * Implements ServiceInterface2 with no body of its own, so it adds no behaviour.
 */
package unnamed;

public final class NoOpObserver2 implements ServiceInterface2 {
}
