/*
 * Empty StateHolder5 implementation with no state or behavior of its own.
 */
package unnamed;

public final class EmptyStateHolderImpl implements StateHolder5 {
}
