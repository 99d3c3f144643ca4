package unnamed;

/**
 * Marker interface that adds nothing to MapPlugin.
 */
public interface MarkerInterface8 extends MapPlugin {
}
