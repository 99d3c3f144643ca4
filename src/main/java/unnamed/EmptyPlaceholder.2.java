/*
 * Stateless implementation of PlaceholderBase that declares no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder implements PlaceholderBase {}
