/*
 * Stateless AstNode2, exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyHolder8 extends AstNode2 {
    public static final EmptyHolder8 INSTANCE = new EmptyHolder8();
}
