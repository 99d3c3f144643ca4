/*
 * PlaceholderSpec implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpPlaceholder implements PlaceholderSpec {
}
