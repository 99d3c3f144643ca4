/*
 * Holds a single shared EMPTY instance of an AstNode2 subtype that has no state.
 */
package unnamed;

public final class EmptyAnimationSpec extends AstNode2 {

    public static final EmptyAnimationSpec EMPTY = new EmptyAnimationSpec();
}
