package unnamed;

/**
 * Marker type that declares no methods.
 */
public interface Marker {
}
