/*
 * Implements TimestampFilter and adds no members of its own.
 */
package unnamed;

public final class NoOpCallback5 implements TimestampFilter {
}
