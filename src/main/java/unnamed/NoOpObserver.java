/*
 * Implements ObserverHandle and adds no fields or methods.
 */
package unnamed;

public final class NoOpObserver implements ObserverHandle {
}
