/*
 * Empty implementation of Declaration that uses only the interface's defaults.
 */
package unnamed;

public final class DefaultDeclaration implements Declaration {
}
