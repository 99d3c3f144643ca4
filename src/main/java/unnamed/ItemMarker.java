package unnamed;

/**
 * Marker type that adds nothing to MarkerTag2.
 */
public interface ItemMarker extends MarkerTag2 {
}
