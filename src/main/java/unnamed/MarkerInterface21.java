package unnamed;

/**
 * Empty interface used only as a type marker.
 */
public interface MarkerInterface21 {
}
