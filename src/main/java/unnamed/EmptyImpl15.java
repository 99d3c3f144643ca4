/*
 * Implements EmptyContract with no members of its own.
 */
package unnamed;

public final class EmptyImpl15 implements EmptyContract {}
