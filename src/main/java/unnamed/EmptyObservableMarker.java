package unnamed;

/**
 * Empty implementation of ObservableMarker, with no state or behavior.
 */
public final class EmptyObservableMarker implements ObservableMarker {
}
