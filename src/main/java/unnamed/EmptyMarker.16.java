package unnamed;

/**
 * A marker type with no members, so its instances carry no state.
 */
public final class EmptyMarker implements Marker {
}
