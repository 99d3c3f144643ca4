/*
 * Empty Declaration implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyHandler7 implements Declaration {
}
