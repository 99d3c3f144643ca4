package unnamed;

/**
 * Empty ComponentMarker implementation with no state or behavior.
 */
public final class NoOpCallback11 implements ComponentMarker {
}
