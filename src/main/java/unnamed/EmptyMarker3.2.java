package unnamed;

/**
 * Empty marker implementation.
 */
public final class EmptyMarker3 implements Marker2 {
}
