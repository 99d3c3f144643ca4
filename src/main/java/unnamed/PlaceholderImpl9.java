/*
 * Declares an ExtendedCallback implementation with an empty body.
 */
package unnamed;

public final class PlaceholderImpl9 implements ExtendedCallback {
}
