/*
 * Empty implementation of PlaceholderMarker, declaring no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements PlaceholderMarker {
}
