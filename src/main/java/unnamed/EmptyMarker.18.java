package unnamed;

/**
 * Declares no members beyond what EmptyInterface provides.
 */
public final class EmptyMarker implements EmptyInterface {
}
