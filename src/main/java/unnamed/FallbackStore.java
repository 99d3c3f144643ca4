/*
 * Empty final class that implements StoreOption and adds no state or methods.
 */
package unnamed;

public final class FallbackStore implements StoreOption {
}
