/*
 * Empty Tagged3 implementation with no state or behavior of its own.
 */
package unnamed;

public final class EmptyTaggedImpl implements Tagged3 {
}
