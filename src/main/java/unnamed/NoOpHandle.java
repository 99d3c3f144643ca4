package unnamed;

/**
 * Implements ComponentMarker with no members or state of its own.
 */
public final class NoOpHandle implements ComponentMarker {
}
