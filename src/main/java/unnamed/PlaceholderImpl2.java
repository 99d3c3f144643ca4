/*
 * Empty final class implementing PlaceholderImpl, with no members of its own.
 */
package unnamed;

public final class PlaceholderImpl2 implements PlaceholderImpl {
}
