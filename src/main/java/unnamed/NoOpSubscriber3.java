/*
 * Marker34 implementation that declares no members and holds no state of its own.
 */
package unnamed;

public final class NoOpSubscriber3 implements Marker34 {
}
