/*
 * Implementation of EmptyContract that adds no members of its own.
 */
package unnamed;

public final class EmptyImplementation2 implements EmptyContract {}
