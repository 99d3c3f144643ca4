/*
 * Stateless EmptyInterface implementation with no members of its own.
 */
package unnamed;

public final class NoOpImpl4 implements EmptyInterface {}
