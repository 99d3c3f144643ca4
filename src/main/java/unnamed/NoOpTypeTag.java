/*
 * TypeTag implementation with no members of its own.
 */
package unnamed;

public final class NoOpTypeTag implements TypeTag {}
