/*
 * Stateless PlaceholderMarker implementation declaring no members beyond the default constructor.
 */
package unnamed;

public final class Placeholder5 implements PlaceholderMarker {
}
