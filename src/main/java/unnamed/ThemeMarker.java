package unnamed;

/**
 * Marker implementation with no state.
 */
public final class ThemeMarker implements ThemeMarkerType {
}
