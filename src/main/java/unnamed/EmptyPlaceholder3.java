/*
 * An implementation of PlaceholderType with no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder3 implements PlaceholderType {
}
