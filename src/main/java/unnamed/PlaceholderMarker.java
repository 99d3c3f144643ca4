/*
 * Stateless PlaceholderKind implementation with no fields and only a no-argument constructor.
 */
package unnamed;

public final class PlaceholderMarker implements PlaceholderKind {
    public PlaceholderMarker() {
    }
}
