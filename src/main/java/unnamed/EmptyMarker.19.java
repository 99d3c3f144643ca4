package unnamed;

/**
 * A marker with no state or behaviour.
 */
public final class EmptyMarker implements Marker {
}
