package unnamed;

/**
 * EventSink implementation that adds no state or behavior.
 */
public final class NoOpListener9 implements EventSink {
}
