/*
 * Stateless marker implementation of PlaceholderType, with no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder implements PlaceholderType {
}
