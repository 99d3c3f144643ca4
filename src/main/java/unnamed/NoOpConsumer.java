package unnamed;

/**
 * Implements Marker4 without declaring any members.
 */
public final class NoOpConsumer implements Marker4 {
}
