/*
 * A class with no members that only implements Placeholder.
 */
package unnamed;

public final class EmptyPlaceholder4 implements Placeholder {
}
