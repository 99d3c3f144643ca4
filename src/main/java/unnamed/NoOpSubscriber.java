/*
 * Subscriber implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpSubscriber implements Subscriber {
}
