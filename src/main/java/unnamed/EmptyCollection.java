/*
 * Shared singleton AstNode2 subclass with no members of its own, reached through EMPTY.
 */
package unnamed;

public final class EmptyCollection extends AstNode2 {
    public static final EmptyCollection EMPTY = new EmptyCollection();
}
