package unnamed;

/**
 * Marker type that adds nothing to DensityConversions.
 */
public interface MarkerListener
extends DensityConversions {
}
