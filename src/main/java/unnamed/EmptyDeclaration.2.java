/*
 * A final Declaration implementation that adds no fields or behavior of its own.
 */
package unnamed;

public final class EmptyDeclaration implements Declaration {
}
