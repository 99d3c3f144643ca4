/*
 * Implements FallbackHandler without adding any members of its own.
 */
package unnamed;

public final class NoOpFallback implements FallbackHandler {
}
