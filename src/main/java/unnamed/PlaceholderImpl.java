/*
 * Empty implementation of PlaceholderContract with no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements PlaceholderContract {
}
