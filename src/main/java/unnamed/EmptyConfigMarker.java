package unnamed;

/**
 * Empty implementation of ConfigMarker, with no state or behavior.
 */
public final class EmptyConfigMarker implements ConfigMarker {
}
