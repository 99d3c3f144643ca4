/*
 * Stateless Entry implementation with no members of its own.
 */
package unnamed;

public final class EmptyEntry implements Entry {}
