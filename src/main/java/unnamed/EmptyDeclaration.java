/*
 * Declaration implementation with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyDeclaration implements Declaration {
    public EmptyDeclaration() {
    }
}
