package unnamed;

/**
 * Empty HandlerMarker implementation with no state or behavior.
 */
public final class NoOpHandler7 implements HandlerMarker {
}
