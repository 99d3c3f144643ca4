/*
 * Stateless Tagged2 implementation with no members of its own.
 */
package unnamed;

public final class EmptyAdapter implements Tagged2 {}
