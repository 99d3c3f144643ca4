/*
 * Declares a Declaration implementation with no members of its own.
 */
package unnamed;

public final class EmptyDeclaration implements Declaration {
}
