/*
 * Implementation of Placeholder8 that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholderImpl implements Placeholder8 {
}
