/*
 * Declaration implementation with no members of its own.
 */
package unnamed;

public final class DefaultDeclaration implements Declaration {
}
