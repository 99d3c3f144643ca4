package unnamed;

/**
 * Marker extension of DensityConversions that adds no members.
 */
public interface TypedListener extends DensityConversions {
}
